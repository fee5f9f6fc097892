package raldator.app;

import com.capacitorjs.plugins.splashscreen.SplashScreenPlugin;
import com.getcapacitor.Bridge;
import com.getcapacitor.PluginHandle;
import com.getcapacitor.annotation.CapacitorPlugin;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in its host, Robolectric, and prints what it shows: mvn -q test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Running: " + activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
        Bridge bridge = activity.getBridge();
        try (InputStream in = activity.getAssets().open("capacitor.plugins.json")) {
            JSONArray plugins = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < plugins.length(); i++) {
                String name = Class.forName(plugins.getJSONObject(i).getString("classpath")).getAnnotation(CapacitorPlugin.class).name();
                PluginHandle plugin = bridge.getPlugin(name);
                System.out.println("Plugin " + name + ": " + (plugin == null ? "not loaded" : plugin.getInstance().getClass().getName()));
            }
        }
        SplashScreenPlugin splash = (SplashScreenPlugin) bridge.getPlugin("SplashScreen").getInstance();
        System.out.println("Launch splash up: " + splash.splashScreen.e);
    }
}
