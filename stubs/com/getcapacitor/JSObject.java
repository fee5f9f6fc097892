// Stand-in for Capacitor's JSON object (Capacitor core is built only by the Android Gradle build).
package com.getcapacitor;

import org.json.JSONException;
import org.json.JSONObject;

public class JSObject extends JSONObject {
    public JSObject() {
    }

    public JSObject(String json) throws JSONException {
        super(json);
    }

    @Override
    public JSObject put(String key, Object value) {
        try {
            super.put(key, value);
        } catch (JSONException e) {
            // Throws here, while Capacitor's JSObject.put ignores the JSONException.
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
