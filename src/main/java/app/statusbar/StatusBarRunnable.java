/*
 * Defers one of two static status bar plugin routines until run time by holding the plugin and
 * call in a Runnable.
 */
package app.statusbar;

import com.capacitorjs.plugins.statusbar.StatusBarPlugin;
import com.getcapacitor.PluginCall;

public final class StatusBarRunnable implements Runnable {

    public final int type;

    public final StatusBarPlugin plugin;

    public final PluginCall call;

    public StatusBarRunnable(StatusBarPlugin statusBarPlugin, PluginCall pluginCall, int type) {
        this.type = type;
        this.plugin = statusBarPlugin;
        this.call = pluginCall;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects the first routine; every other value, negative ones included, falls
        // through to the default branch.
        switch (this.type) {
            case 0:
                StatusBarPlugin.d(this.plugin, this.call);
                return;
            default:
                StatusBarPlugin.e(this.plugin, this.call);
                return;
        }
    }
}
