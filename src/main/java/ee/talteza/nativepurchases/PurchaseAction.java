/*
 * NativePurchasesPlugin consumes on CONSUME, acknowledges on ACKNOWLEDGE and skips NONE.
 */
package ee.talteza.nativepurchases;

/**
 * What to do with a purchase that the store returns.
 */
public enum PurchaseAction {
    CONSUME,
    ACKNOWLEDGE,
    NONE
}
