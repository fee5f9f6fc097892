/*
 * Robolectric tests that drive small Android-facing dispatch classes directly and check the state
 * or the call that each kind produces on its target. They cover status-bar runnables on a
 * StatusBarPlugin, an hCaptcha back-key listener on its dialog fragment, and
 * AnimatorUpdateDispatcher on a layout, a mocked DrawerLayout and a ViewWidthAnimator. Robolectric
 * supplies the Android classes, so views and animators can be built without a device.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import app.statusbar.StatusBarRunnable;
import app.statusbar.StatusBarTaskRunnable;

import com.capacitorjs.plugins.statusbar.StatusBarPlugin;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.AnimatorUpdateDispatcher;
import com.stripe.android.view.ViewWidthAnimator;
import com.stripe.hcaptcha.HCaptchaDialogFragment;
import com.stripe.hcaptcha.HCaptchaError;
import com.stripe.hcaptcha.HCaptchaException;
import com.stripe.hcaptcha.config.HCaptchaConfig;
import com.stripe.hcaptcha.webview.HCaptchaWebViewHelper;

import hcaptcha.dialog.HCaptchaBackKeyListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidForwardersTest {

    @Test
    public void statusBarRunnablesReachThePlugin() {
        StatusBarPlugin plugin = new StatusBarPlugin();
        PluginCall call = new PluginCall(new JSObject());
        // Kind 0 is expected to leave the bar hidden and kind 1 to show it again; both runnables
        // share one plugin and one call.
        new StatusBarRunnable(plugin, call, 0).run();
        assertFalse(plugin.visible);
        new StatusBarRunnable(plugin, call, 1).run();
        assertTrue(plugin.visible);
        // The task runnable carries a string argument: kind 0 applies it as the style and kind 1
        // as the background color, each read back from a plugin field.
        new StatusBarTaskRunnable(plugin, "DARK", call, 0).run();
        assertEquals("DARK", plugin.style);
        new StatusBarTaskRunnable(plugin, "#112233", call, 1).run();
        assertEquals("#112233", plugin.backgroundColor);
        // The shared call must hold a result after the four runs.
        assertNotNull(call.result);
    }

    @Test
    public void backKeyIsSwallowedOrHandedToTheWebView() {
        HCaptchaDialogFragment fragment = new HCaptchaDialogFragment();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With the config flag false, a back-key press is consumed, so onKey returns true.
        assertTrue(new HCaptchaBackKeyListener(fragment, new HCaptchaConfig(false)).onKey(null, KeyEvent.KEYCODE_BACK, down));
        HCaptchaBackKeyListener dismissible = new HCaptchaBackKeyListener(fragment, new HCaptchaConfig(true));
        // With the flag true but no web-view helper in fragment.c, onKey returns false and leaves
        // the key to the system.
        assertFalse(dismissible.onKey(null, KeyEvent.KEYCODE_BACK, down));
        HCaptchaException[] closed = new HCaptchaException[1];
        // The helper's callback stores the exception it receives, so the test can see which error
        // closing reports.
        fragment.c = new HCaptchaWebViewHelper(e -> closed[0] = e);
        assertTrue(dismissible.onKey(null, KeyEvent.KEYCODE_BACK, down));
        assertSame(HCaptchaError.CHALLENGE_CLOSED, closed[0].error);
        // Only ACTION_DOWN of the back key is handled; the key-up event and other keys return
        // false.
        assertFalse(dismissible.onKey(null, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertFalse(dismissible.onKey(null, KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
    }

    @Test
    public void motionUpdatesReachTheirTarget() {
        Context context = RuntimeEnvironment.getApplication();
        ClippableRoundedCornerLayout layout = new ClippableRoundedCornerLayout(context);
        ValueAnimator radius = ValueAnimator.ofFloat(0f, 8f);
        // At fraction 0.5, the value of the 0-to-8 float animator is 4, which selector 0 passes on
        // as the corner radius.
        radius.setCurrentFraction(0.5f);
        new AnimatorUpdateDispatcher(layout, 0).onAnimationUpdate(radius);
        assertEquals(4f, layout.cornerRadius, 0f);

        // The drawer is a mock, so only the exact scrim color argument is checked. The reused
        // animator still has animated fraction 0.5.
        DrawerLayout drawer = mock(DrawerLayout.class);
        new AnimatorUpdateDispatcher(drawer, 1).onAnimationUpdate(radius);
        verify(drawer).setScrimColor(0x4D000000);

        View view = new View(context);
        // The view needs layout params, starting at width 0, because the test reads the width back
        // from them.
        view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        ValueAnimator width = ValueAnimator.ofInt(0, 100);
        width.setCurrentFraction(0.5f);
        // Selector 2 takes the default branch; the int animator at 0.5 of 0 to 100 gives a width
        // of 50.
        new AnimatorUpdateDispatcher(new ViewWidthAnimator(view), 2).onAnimationUpdate(width);
        assertEquals(50, view.getLayoutParams().width);
    }
}
