/*
 * Tests the purchases plug-in inside a Robolectric MainActivity, using the stub billing client,
 * which holds only the purchases each test adds with addPurchase. Calls go through the bridge, and
 * the looper is idled so their answers have arrived before a result is read. PurchaseActionDecider
 * is tested on its own, and a billing error is fed straight to handlePurchasesResult.
 */
package ee.talteza.nativepurchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import raldator.app.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class NativePurchasesTest {
    private Bridge bridge;
    private NativePurchasesPlugin plugin;

    @Before
    public void start() {
        bridge = Robolectric.buildActivity(MainActivity.class).setup().get().getBridge();
        plugin = (NativePurchasesPlugin) bridge.getPlugin("NativePurchases").getInstance();
    }

    private PluginCall call(String method) {
        PluginCall call = new PluginCall(new JSObject());
        bridge.callPluginMethod("NativePurchases", method, call);
        shadowOf(Looper.getMainLooper()).idle();
        return call;
    }

    private static Purchase purchase(String productId, int state, String acknowledged) throws Exception {
        // The acknowledged argument is a whole ", acknowledged: …" fragment, or empty to leave the
        // field out; the token is token_ followed by the product id.
        return new Purchase("{productId: " + productId + ", purchaseToken: token_" + productId + ", purchaseState: " + state + acknowledged + "}");
    }

    @Test
    public void decisionRules() throws Exception {
        // As tested: a consumable in state 0 is consumed even when already acknowledged. A
        // non-consumable is acknowledged only when acknowledged is false and is left alone when
        // the field is missing. State 4 gives NONE even for a consumable.
        assertEquals(PurchaseAction.CONSUME, PurchaseActionDecider.decideAction(true, purchase("coins", 0, ", acknowledged: true")));
        assertEquals(PurchaseAction.ACKNOWLEDGE, PurchaseActionDecider.decideAction(false, purchase("pro", 0, ", acknowledged: false")));
        assertEquals(PurchaseAction.NONE, PurchaseActionDecider.decideAction(false, purchase("pro", 0, "")));
        assertEquals(PurchaseAction.NONE, PurchaseActionDecider.decideAction(true, purchase("coins", 4, "")));
    }

    @Test
    public void getPurchasesCollectsBothProductTypes() throws Exception {
        assertEquals(0, call("getPurchases").result.getJSONArray("purchases").length());
        // billingClient is static, so purchases added here are what the plug-in's own queries read
        // back.
        NativePurchasesPlugin.billingClient.addPurchase(BillingClient.ProductType.INAPP, purchase("coins", 0, ""));
        NativePurchasesPlugin.billingClient.addPurchase(BillingClient.ProductType.SUBS, purchase("monthly", 0, ""));
        JSONArray purchases = call("getPurchases").result.getJSONArray("purchases");
        assertEquals(2, purchases.length());
        // In-app purchases come before subscriptions, following the order of the two queries.
        assertEquals("coins", purchases.getJSONObject(0).getString("productId"));
        assertEquals("monthly", purchases.getJSONObject(1).getString("productId"));
    }

    @Test
    public void restoreConsumesConsumablesAndAcknowledgesTheRest() throws Exception {
        // Listing coins as consumable makes restore consume it, which removes it from the stub
        // store, while pro is only acknowledged and stays.
        plugin.getConfig().put("consumables", new JSONArray().put("coins"));
        Purchase pro = purchase("pro", 0, ", acknowledged: false");
        NativePurchasesPlugin.billingClient.addPurchase(BillingClient.ProductType.INAPP, purchase("coins", 0, ""));
        NativePurchasesPlugin.billingClient.addPurchase(BillingClient.ProductType.INAPP, pro);
        call("restorePurchases");
        JSONArray left = call("getPurchases").result.getJSONArray("purchases");
        assertEquals(1, left.length());
        assertEquals("pro", left.getJSONObject(0).getString("productId"));
        // c is the purchase's JSON, which the stub client changes in place when acknowledging.
        assertTrue(pro.c.getBoolean("acknowledged"));
    }

    @Test
    public void billingErrorRejectsTheCall() {
        PluginCall call = new PluginCall(new JSObject());
        // Response code 6 must reject the call rather than resolve it, with the code and debug
        // message in the error text.
        NativePurchasesPlugin.handlePurchasesResult(false, BillingClient.ProductType.INAPP, new JSONArray(), call, new BillingResult(6, "Service unavailable"), List.of());
        assertNull(call.result);
        assertEquals("Billing error 6: Service unavailable", call.errorMessage);
    }
}
