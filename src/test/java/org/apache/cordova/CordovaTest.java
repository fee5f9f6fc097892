/*
 * Checks the level filter of LOG and the fan-out of PluginManager.postMessage under Robolectric,
 * where ShadowLog records what android.util.Log receives.
 */
package org.apache.cordova;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CordovaTest {

    @After
    public void restoreLevel() {
        // logLevel is static, so each test restores ERROR, the level the first test expects at its
        // start.
        LOG.logLevel = Log.ERROR;
    }

    @Test
    public void logPrintsOnlyLevelsAtOrAboveTheMinimum() {
        LOG.d("T", "debug");
        LOG.i("T", "info");
        LOG.w("T", "warn");
        LOG.e("T", "error");
        // At ERROR only the e call gets through, giving one entry.
        assertEquals(1, ShadowLog.getLogsForTag("T").size());
        LOG.logLevel = Log.DEBUG;
        // At DEBUG the format arguments are applied, so "debug %d" with 2 becomes "debug 2", the
        // second entry for T.
        LOG.d("T", "debug %d", 2);
        assertEquals("debug 2", ShadowLog.getLogsForTag("T").get(1).msg);
    }

    @Test
    public void postMessageReachesEveryPluginAndSkipsNull() {
        List<String> received = new ArrayList<>();
        PluginManager manager = new PluginManager();
        for (String name : new String[] {"first", "second"}) {
            manager.addService(name, new CordovaPlugin() {
                @Override
                public Object onMessage(String id, Object data) {
                    received.add(name + ":" + id + ":" + data);
                    return null;
                }
            });
        }
        // A null service is registered on purpose; postMessage must skip it rather than fail.
        manager.addService("missing", null);
        manager.postMessage("exit", 1);
        assertEquals(List.of("first:exit:1", "second:exit:1"), received);
    }
}
