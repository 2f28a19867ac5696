// Stand-in for Zoho SalesIQ's launcher-hidden callback: holds the manager and binding it is given; run once the button is hidden.
package app.chat.launcher;

import app.chat.databinding.LauncherBinding;

public class LauncherHiddenCallback implements Runnable {
    public final LauncherManager manager;
    public final LauncherBinding binding;
    public boolean hidden;

    public LauncherHiddenCallback(LauncherManager manager, LauncherBinding binding) {
        this.manager = manager;
        this.binding = binding;
    }

    @Override
    public void run() {
        hidden = true;
    }
}
