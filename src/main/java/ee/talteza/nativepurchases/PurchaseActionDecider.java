/*
 * Maps a Play Billing purchase to what should be done with it next: consume, acknowledge or
 * nothing.
 */
package ee.talteza.nativepurchases;

import com.android.billingclient.api.Purchase;

final class PurchaseActionDecider {
    public PurchaseActionDecider() {
    }

    public static PurchaseAction decideAction(boolean isConsumable, Purchase purchase) {
        // No action unless the purchase is purchased, not pending; then a consumable is always
        // consumed.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (isConsumable) {
                return PurchaseAction.CONSUME;
            }
            // If the stored purchase JSON lacks the acknowledged key, the default of true makes
            // the purchase count as acknowledged and yields NONE. Only an explicit false yields
            // ACKNOWLEDGE.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                return PurchaseAction.ACKNOWLEDGE;
            }
        }
        return PurchaseAction.NONE;
    }

    public interface PurchaseDetails {
    }

    public static final class PurchaseDetailsAdapter implements PurchaseDetails {
    }
}
