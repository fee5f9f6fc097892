// Stand-in for Capacitor's plug-in base (Capacitor core is built only by the Android Gradle build).
package com.getcapacitor;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

public class Plugin {
    Bridge bridge;
    String id;

    public void load() {
    }

    public Bridge getBridge() {
        return bridge;
    }

    public AppCompatActivity getActivity() {
        return bridge.getActivity();
    }

    public Context getContext() {
        return bridge.getActivity();
    }

    /** This plug-in's part of the app's capacitor.config.json. */
    public JSONObject getConfig() {
        // Gives a JSONObject, while Capacitor's Plugin.getConfig returns a PluginConfig.
        return bridge.getPluginConfig(id);
    }
}
