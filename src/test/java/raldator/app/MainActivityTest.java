/*
 * Starts MainActivity under Robolectric and checks two things. The bridge must hold the five
 * plug-ins with the launch splash up. onActivityResult must forward only request codes in the
 * Google range to SocialLogin.
 */
package raldator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.capacitorjs.plugins.splashscreen.SplashScreenPlugin;
import com.getcapacitor.Bridge;

import ee.talteza.capacitor.social.login.GoogleProvider;
import ee.talteza.capacitor.social.login.SocialLoginPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLoadsThePluginsAndShowsTheLaunchSplash() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bridge bridge = activity.getBridge();
        for (String name : new String[] {"SplashScreen", "StatusBar", "Stripe", "NativePurchases", "SocialLogin"}) {
            // getId must return the very name each plug-in is looked up by.
            assertEquals(name, bridge.getPlugin(name).getId());
        }
        SplashScreenPlugin splash = (SplashScreenPlugin) bridge.getPlugin("SplashScreen").getInstance();
        assertTrue(splash.splashScreen.isVisible);
    }

    @Test
    public void googleResultsInTheRangeReachSocialLogin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SocialLoginPlugin plugin = (SocialLoginPlugin) activity.getBridge().getPlugin("SocialLogin").getInstance();
        Intent outside = new Intent("outside");
        // The forwarded range includes MIN but not MAX, so this intent must not reach the plug-in
        // and googleResult stays null.
        activity.onActivityResult(GoogleProvider.REQUEST_AUTHORIZE_GOOGLE_MAX, 0, outside);
        assertNull(plugin.googleResult);
        Intent inside = new Intent("inside");
        activity.onActivityResult(GoogleProvider.REQUEST_AUTHORIZE_GOOGLE_MIN, -1, inside);
        // assertSame requires the very Intent object to be handed on, not an equal one.
        assertSame(inside, plugin.googleResult);
    }
}
