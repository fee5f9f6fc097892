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
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        splash = ((SplashScreenPlugin) activity.getBridge().getPlugin("SplashScreen").getInstance()).splashScreen;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Calls the plug-in as the web side does, and lets the main thread run. */
    private PluginCall call(String method, String options) throws Exception {
        PluginCall call = new PluginCall(new JSObject(options));
        activity.getBridge().callPluginMethod("SplashScreen", method, call);
        idle(0);
        return call;
    }

    @Test
    public void launchSplashIsKeptUntilTheShowDurationAfterTheFirstDraw() {
        assertTrue(splash.e);
        SplashScreen$2 preDraw = (SplashScreen$2) splash.j;
        preDraw.onPreDraw();
        idle(1999);
        assertTrue(splash.e);
        idle(1);
        assertFalse(splash.e);
        assertNull(splash.j);

        splash.e = true;
        SplashScreenSettings manual = new SplashScreenSettings();
        manual.d = false;
        new d(3, new SplashScreen$2(splash, manual), manual).run();
        assertTrue(splash.e);
    }

    @Test
    public void launchSplashExitFadesOutAndRemovesTheSystemSplash() {
        SplashScreenViewProvider provider = mock(SplashScreenViewProvider.class);
        View view = new View(activity);
        when(provider.getView()).thenReturn(view);
        new e(splash, activity).onSplashScreenExit(provider);
        assertTrue(splash.f);
        assertFalse(splash.e);
        idle(300);
        assertEquals(0f, view.getAlpha(), 0f);
        verify(provider).remove();
        assertFalse(splash.f);
    }

    @Test
    public void dialogTakesTheStyleOfTheConfiguration() throws Exception {
        splash.i.n = true;
        int[] styles = {R.style.capacitor_default_style, R.style.capacitor_full_screen_style, R.style.capacitor_immersive_style};
        for (int style = 0; style < styles.length; style++) {
            splash.i.j = style == 1;
            splash.i.i = style == 2;
            call("show", "{autoHide: false}");
            assertEquals(styles[style], ((ContextThemeWrapper) splash.a.getContext()).getThemeResId());
            call("hide", "{}");
        }
    }

    @Test
    public void dialogShowsTheNamedLayoutOrElseTheImage() throws Exception {
        splash.i.n = true;
        splash.i.m = "activity_main";
        call("show", "{autoHide: false}");
        ViewGroup content = splash.a.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
        call("hide", "{}");

        splash.i.m = "no_such_layout";
        call("show", "{autoHide: false}");
        content = splash.a.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
        assertNotNull(content.getChildAt(0).getBackground());
    }

    @Test
    public void dialogHidesItselfAfterTheShowDurationThenAnswers() throws Exception {
        splash.i.n = true;
        PluginCall show = call("show", "{showDuration: 1000}");
        Dialog dialog = splash.a;
        assertTrue(dialog.isShowing());
        assertTrue(splash.e);
        assertNull(show.result);
        idle(1000);
        assertFalse(dialog.isShowing());
        assertNull(splash.a);
        assertNotNull(show.result);
    }

    @Test
    public void hideDismissesTheDialogUnlessTheActivityIsFinishing() throws Exception {
        splash.i.n = true;
        call("show", "{autoHide: false}");
        Dialog dialog = splash.a;
        assertNotNull(call("hide", "{}").result);
        assertFalse(dialog.isShowing());

        call("show", "{autoHide: false}");
        dialog = splash.a;
        activity.finish();
        call("hide", "{}");
        assertTrue(dialog.isShowing());
        assertNull(splash.a);
        assertFalse(splash.e);
    }

    @Test
    public void windowSplashFadesInWithSpinnerAndHidesItself() throws Exception {
        splash.i.d = true;
        splash.i.i = true;
        PluginCall show = call("show", "{showDuration: 1000, fadeInDuration: 200, fadeOutDuration: 300}");
        assertNotNull(splash.b.getParent());
        assertEquals(View.VISIBLE, splash.c.getVisibility());
        idle(200);
        assertEquals(1f, splash.b.getAlpha(), 0f);
        assertNull(show.result);
        idle(2000);
        assertNotNull(show.result);
        assertNull(splash.b.getParent());
        assertNull(splash.c.getParent());
        assertFalse(splash.f);
    }

    @Test
    public void windowSplashKeepsTheSpinnerHiddenWhenDisabled() throws Exception {
        splash.i.j = true;
        PluginCall show = call("show", "{autoHide: false}");
        assertNotNull(splash.c.getParent());
        assertEquals(View.INVISIBLE, splash.c.getVisibility());
        idle(200);
        assertNotNull(show.result);
        call("hide", "{fadeOutDuration: 0}");
        idle(0);
        assertNull(splash.b.getParent());
    }
}
