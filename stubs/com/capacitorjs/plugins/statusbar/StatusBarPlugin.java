// Stand-in for Capacitor's status bar plug-in (built only by the Android Gradle build): it keeps what
// it is told and resolves the call.
package com.capacitorjs.plugins.statusbar;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "StatusBar")
public class StatusBarPlugin extends Plugin {
    public boolean visible = true;
    public String style;
    public String backgroundColor;

    public static void d(StatusBarPlugin plugin, PluginCall call) {
        plugin.visible = false;
        call.resolve();
    }

    public static void e(StatusBarPlugin plugin, PluginCall call) {
        plugin.visible = true;
        call.resolve();
    }

    public static void f(StatusBarPlugin plugin, String style, PluginCall call) {
        plugin.style = style;
        call.resolve();
    }

    public static void c(StatusBarPlugin plugin, String color, PluginCall call) {
        plugin.backgroundColor = color;
        call.resolve();
    }
}
