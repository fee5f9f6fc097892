/*
 * Drives the splash-screen plug-in inside a MainActivity built by Robolectric. Tests reach it two
 * ways: through its launch listeners, and through show and hide calls sent over the bridge as the
 * web side would send them. Each test sets fields of the shared splash object before calling show,
 * because show is expected to pick its dialog style, layout and spinner from splash.config at that
 * point. Each test then advances the main looper's fake clock to the moment a timer or animation
 * should have finished.
 */
package com.capacitorjs.plugins.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.splashscreen.SplashScreenViewProvider;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import raldator.app.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private MainActivity activity;
    private SplashScreen splash;

    @Before
    public void start() {
        // setup takes the activity through create, start and resume, so the bridge and its
        // plug-ins exist before any test runs; a fresh activity per test keeps splash state from
        // carrying over.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        splash = ((SplashScreenPlugin) activity.getBridge().getPlugin("SplashScreen").getInstance()).splashScreen;
    }

    private static void idle(long millis) {
        // The main looper is paused, so nothing posted runs by itself: idleFor moves its clock
        // forward and runs every task and animation frame due in that span, and idle(0) runs only
        // what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Calls the plug-in as the web side does, and lets the main thread run. */
    private PluginCall call(String method, String options) throws Exception {
        PluginCall call = new PluginCall(new JSObject(options));
        activity.getBridge().callPluginMethod("SplashScreen", method, call);
        // Idling at once lets the work the plug-in posted to the main thread run, so the caller
        // sees show or hide carried out as far as the current clock allows.
        idle(0);
        return call;
    }

    @Test
    public void launchSplashIsKeptUntilTheShowDurationAfterTheFirstDraw() {
        assertTrue(splash.isVisible);
        LaunchPreDrawListener preDraw = (LaunchPreDrawListener) splash.onPreDrawListener;
        // Firing the pre-draw listener by hand acts as the first frame, and the hide is timed from
        // here. With the expected 2000 ms show duration, 1999 ms keeps the splash up, and the next
        // millisecond takes it down and drops the listener.
        preDraw.onPreDraw();
        idle(1999);
        assertTrue(splash.isVisible);
        idle(1);
        assertFalse(splash.isVisible);
        assertNull(splash.onPreDrawListener);

        // HideRunnable is run directly with autoHide off and must leave the splash visible;
        // isVisible is set back to true first, so that the assertion can fail.
        splash.isVisible = true;
        SplashScreenSettings manual = new SplashScreenSettings();
        manual.autoHide = false;
        new HideRunnable(3, new LaunchPreDrawListener(splash, manual), manual).run();
        assertTrue(splash.isVisible);
    }

    @Test
    public void launchSplashExitFadesOutAndRemovesTheSystemSplash() {
        SplashScreenViewProvider provider = mock(SplashScreenViewProvider.class);
        View view = new View(activity);
        when(provider.getView()).thenReturn(view);
        new LaunchExitListener(splash, activity).onSplashScreenExit(provider);
        assertTrue(splash.isHiding);
        assertFalse(splash.isVisible);
        // After 300 ms the fade has ended: alpha is 0, remove has been called on the provider and
        // isHiding is false again.
        idle(300);
        assertEquals(0f, view.getAlpha(), 0f);
        verify(provider).remove();
        assertFalse(splash.isHiding);
    }

    @Test
    public void dialogTakesTheStyleOfTheConfiguration() throws Exception {
        splash.config.usingDialog = true;
        // The loop index picks the flags: pass 0 sets neither fullScreen nor immersive and expects
        // the default style, pass 1 sets only fullScreen and pass 2 only immersive.
        int[] styles = {R.style.capacitor_default_style, R.style.capacitor_full_screen_style, R.style.capacitor_immersive_style};
        for (int style = 0; style < styles.length; style++) {
            splash.config.fullScreen = style == 1;
            splash.config.immersive = style == 2;
            call("show", "{autoHide: false}");
            assertEquals(styles[style], ((ContextThemeWrapper) splash.dialog.getContext()).getThemeResId());
            call("hide", "{}");
        }
    }

    @Test
    public void dialogShowsTheNamedLayoutOrElseTheImage() throws Exception {
        splash.config.usingDialog = true;
        // A layout that resolves is expected to fill the dialog with its own root, a FrameLayout.
        // An unknown name falls back to a LinearLayout carrying the image as its background.
        splash.config.layoutName = "activity_main";
        call("show", "{autoHide: false}");
        ViewGroup content = splash.dialog.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
        call("hide", "{}");

        splash.config.layoutName = "no_such_layout";
        call("show", "{autoHide: false}");
        content = splash.dialog.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
        assertNotNull(content.getChildAt(0).getBackground());
    }

    @Test
    public void dialogHidesItselfAfterTheShowDurationThenAnswers() throws Exception {
        splash.config.usingDialog = true;
        // With autoHide left at its default, show answers only after the dialog hides, so result
        // stays null until 1000 ms have passed.
        PluginCall show = call("show", "{showDuration: 1000}");
        Dialog dialog = splash.dialog;
        assertTrue(dialog.isShowing());
        assertTrue(splash.isVisible);
        assertNull(show.result);
        idle(1000);
        assertFalse(dialog.isShowing());
        assertNull(splash.dialog);
        assertNotNull(show.result);
    }

    @Test
    public void hideDismissesTheDialogUnlessTheActivityIsFinishing() throws Exception {
        splash.config.usingDialog = true;
        call("show", "{autoHide: false}");
        Dialog dialog = splash.dialog;
        assertNotNull(call("hide", "{}").result);
        assertFalse(dialog.isShowing());

        call("show", "{autoHide: false}");
        dialog = splash.dialog;
        // Once the activity is finishing, hide is expected to leave the dialog showing, yet still
        // drop its reference and clear isVisible.
        activity.finish();
        call("hide", "{}");
        assertTrue(dialog.isShowing());
        assertNull(splash.dialog);
        assertFalse(splash.isVisible);
    }

    @Test
    public void windowSplashFadesInWithSpinnerAndHidesItself() throws Exception {
        splash.config.showSpinner = true;
        splash.config.immersive = true;
        // Fade-in ends at 200 ms, so alpha is 1 by then. The further 2000 ms covers the 1000 ms
        // show plus the 300 ms fade-out, after which the call is answered and the view and spinner
        // are detached.
        PluginCall show = call("show", "{showDuration: 1000, fadeInDuration: 200, fadeOutDuration: 300}");
        assertNotNull(splash.splashView.getParent());
        assertEquals(View.VISIBLE, splash.spinner.getVisibility());
        idle(200);
        assertEquals(1f, splash.splashView.getAlpha(), 0f);
        assertNull(show.result);
        idle(2000);
        assertNotNull(show.result);
        assertNull(splash.splashView.getParent());
        assertNull(splash.spinner.getParent());
        assertFalse(splash.isHiding);
    }

    @Test
    public void windowSplashKeepsTheSpinnerHiddenWhenDisabled() throws Exception {
        splash.config.fullScreen = true;
        PluginCall show = call("show", "{autoHide: false}");
        // With showSpinner off, the spinner is still attached but INVISIBLE; with autoHide false,
        // show must answer within 200 ms without any hide.
        assertNotNull(splash.spinner.getParent());
        assertEquals(View.INVISIBLE, splash.spinner.getVisibility());
        idle(200);
        assertNotNull(show.result);
        call("hide", "{fadeOutDuration: 0}");
        // Even with a zero fade-out, the view is expected to detach only after a second idle runs
        // the work queued by the first one.
        idle(0);
        assertNull(splash.splashView.getParent());
    }
}
