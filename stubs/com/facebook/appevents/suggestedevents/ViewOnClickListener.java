// Stand-in for the Facebook Android SDK (not served here): only the members this app calls.
package com.facebook.appevents.suggestedevents;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewOnClickListener {
    public JSONObject viewData;

    public static void a(JSONObject viewData, String buttonText, ViewOnClickListener listener, String pathID) {
        try {
            viewData.put(pathID, buttonText);
        } catch (JSONException ignored) {
        }
        listener.viewData = viewData;
    }
}
