// Stand-in for Zoho SalesIQ's launcher manager.
package app.chat.launcher;

public class LauncherManager {
}
