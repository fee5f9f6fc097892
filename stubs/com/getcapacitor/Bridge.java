// Stand-in for Capacitor's bridge (Capacitor core is built only by the Android Gradle build): it
// creates and loads the plug-ins that the asset capacitor.plugins.json names, and runs their calls;
// there is no web view.
package com.getcapacitor;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.capacitorjs.plugins.splashscreen.SwitchRunnable;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Bridge {
    private final AppCompatActivity activity;
    private final JSONObject config;
    private final Map<String, PluginHandle> plugins = new LinkedHashMap<>();

    public Bridge(AppCompatActivity activity) {
        this.activity = activity;
        try {
            config = new JSONObject(readAsset("capacitor.config.json"));
            JSONArray names = new JSONArray(readAsset("capacitor.plugins.json"));
            for (int i = 0; i < names.length(); i++) {
                String classpath = names.getJSONObject(i).getString("classpath");
                try {
                    PluginHandle handle = new PluginHandle(this, Class.forName(classpath).asSubclass(Plugin.class));
                    plugins.put(handle.getId(), handle);
                } catch (ReflectiveOperationException | RuntimeException e) {
                    Logger.error("Unable to load plugin " + classpath, e);
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unreadable Capacitor assets", e);
        }
    }

    private String readAsset(String name) throws IOException {
        try (InputStream in = activity.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public Collection<PluginHandle> getPlugins() {
        return plugins.values();
    }

    public PluginHandle getPlugin(String pluginId) {
        return plugins.get(pluginId);
    }

    JSONObject getPluginConfig(String pluginId) {
        JSONObject all = config.optJSONObject("plugins");
        JSONObject own = all == null ? null : all.optJSONObject(pluginId);
        return own == null ? new JSONObject() : own;
    }

    /** Where a call from the web side enters: runs the plug-in's method on the main thread. */
    public void callPluginMethod(String pluginId, String methodName, PluginCall call) {
        PluginHandle plugin = getPlugin(pluginId);
        if (plugin == null) {
            call.reject("Plugin " + pluginId + " is not loaded");
            return;
        }
        // Posts to the main looper, while Capacitor's Bridge runs plug-in methods on its own
        // background handler thread, so threading differs here.
        new Handler(Looper.getMainLooper()).post(new SwitchRunnable(3, this, plugin, methodName, call));
    }

    public static void a(Bridge bridge, PluginHandle plugin, String methodName, PluginCall call) {
        try {
            plugin.invoke(methodName, call);
        } catch (ReflectiveOperationException e) {
            Logger.error("Unable to run " + plugin.getId() + "." + methodName, e);
            call.reject(methodName + " failed: " + e.getCause());
        }
    }
}
