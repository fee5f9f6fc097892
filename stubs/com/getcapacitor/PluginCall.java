// Stand-in for Capacitor's plug-in call (Capacitor core is built only by the Android Gradle build):
// it keeps the answer, where the real one sends it to the web view.
package com.getcapacitor;

public class PluginCall {
    private final JSObject data;
    public JSObject result;
    public String errorMessage;

    public PluginCall(JSObject data) {
        this.data = data;
    }

    public String getString(String name, String defaultValue) {
        // optString turns numbers into text, while Capacitor's getString returns the default for
        // non-string values.
        return data.optString(name, defaultValue);
    }

    public int getInt(String name, int defaultValue) {
        return data.optInt(name, defaultValue);
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        return data.optBoolean(name, defaultValue);
    }

    public void resolve() {
        resolve(new JSObject());
    }

    public void resolve(JSObject result) {
        this.result = result;
    }

    public void reject(String message) {
        this.errorMessage = message;
    }
}
