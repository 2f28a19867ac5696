// Stand-in for Zoho SalesIQ's launcher view binding.
package app.chat.databinding;

public class LauncherBinding {
}
