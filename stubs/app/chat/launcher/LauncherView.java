// Stand-in for Zoho SalesIQ's launcher view.
package app.chat.launcher;

public class LauncherView {
}
