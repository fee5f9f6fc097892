/*
 * Builds MainActivity under Robolectric and prints the activity's class and title, each plug-in
 * the bridge registered with its class, and whether the launch splash is up. It asserts nothing,
 * so it passes whenever start-up does not throw.
 */
package raldator.app;

import com.capacitorjs.plugins.splashscreen.SplashScreenPlugin;
import com.getcapacitor.Bridge;
import com.getcapacitor.PluginHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in its host, Robolectric, and prints what it shows: mvn -q test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Running: " + activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
        Bridge bridge = activity.getBridge();
        for (PluginHandle plugin : bridge.getPlugins()) {
            System.out.println("Plugin " + plugin.getId() + ": " + plugin.getInstance().getClass().getName());
        }
        SplashScreenPlugin splash = (SplashScreenPlugin) bridge.getPlugin("SplashScreen").getInstance();
        System.out.println("Launch splash up: " + splash.splashScreen.isVisible);
    }
}
