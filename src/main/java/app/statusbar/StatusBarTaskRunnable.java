/*
 * Holds a plugin, a plugin call and a string so that one of two static status bar routines can run
 * later as a Runnable. The string is passed to whichever routine runs.
 */
package app.statusbar;

import com.capacitorjs.plugins.statusbar.StatusBarPlugin;
import com.getcapacitor.PluginCall;

public final class StatusBarTaskRunnable implements Runnable {

    public final int type;

    public final StatusBarPlugin plugin;

    public final PluginCall call;

    public final String value;

    public StatusBarTaskRunnable(StatusBarPlugin statusBarPlugin, String value, PluginCall pluginCall, int type) {
        this.type = type;
        this.plugin = statusBarPlugin;
        this.value = value;
        this.call = pluginCall;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A type of 0 picks the first routine and any other value picks the second; both receive
        // the same three stored values in the same order.
        switch (this.type) {
            case 0:
                StatusBarPlugin.f(this.plugin, this.value, this.call);
                return;
            default:
                StatusBarPlugin.c(this.plugin, this.value, this.call);
                return;
        }
    }
}
