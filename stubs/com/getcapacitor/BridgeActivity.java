// Stand-in for Capacitor's BridgeActivity (Capacitor core is built only by the Android Gradle build):
// it leaves the launch theme, shows the app's layout and makes the bridge.
package com.getcapacitor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BridgeActivity extends AppCompatActivity {
    protected Bridge bridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(getResources().getIdentifier("AppTheme.NoActionBar", "style", getPackageName()));
        // Capacitor's BridgeActivity shows its own capacitor_bridge_layout_main layout, which
        // holds the web view.
        setContentView(getResources().getIdentifier("activity_main", "layout", getPackageName()));
        bridge = new Bridge(this);
    }

    public Bridge getBridge() {
        return bridge;
    }
}
