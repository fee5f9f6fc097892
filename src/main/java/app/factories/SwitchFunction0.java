/*
 * Produces a value from one of thirty no-argument calls, chosen by an integer fixed at
 * construction, so one class can stand in for many different Kotlin zero-argument function values.
 * Each invoke runs the selected call and hands back its result as an untyped Object. There is no
 * argument, so no cast or input check happens here. kind is the only state, so repeated invokes on
 * one instance reach the same branch.
 */
package app.factories;

import com.stripe.android.EphemeralKeyManager;
import com.stripe.android.core.frauddetection.FraudDetectionDataRepositoryKt;
import com.stripe.android.customersheet.injection.CustomerSheetDataCommonModule;
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity;
import com.stripe.android.financialconnections.model.Balance;
import com.stripe.android.financialconnections.model.BalanceRefresh;
import com.stripe.android.financialconnections.model.OwnershipRefresh;
import com.stripe.android.link.theme.ThemeKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodRegistry;
import com.stripe.android.model.parsers.ElementsSessionJsonParser;
import com.stripe.android.paymentelement.EmbeddedPaymentElementKtxKt;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedWalletsHelper;
import com.stripe.android.paymentelement.embedded.form.FormActivityUIKt;
import com.stripe.android.payments.StripeBrowserLauncherActivity;
import com.stripe.android.paymentsheet.DefaultFormHelper;
import com.stripe.android.paymentsheet.FlowControllerComposeKt;
import com.stripe.android.paymentsheet.PaymentSheetComposeKt;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;
import com.stripe.android.ui.core.elements.BlikConfig;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of several no-argument functions, selected by {@code kind}.
 */
public final class SwitchFunction0 implements Function0 {
    /**
     * Final branch selector: 0 to 28 choose a listed case, and any other value, negative or above
     * 28, falls to the default branch.
     */
    public final int kind;

    /**
     * Accepts any int; out-of-range values are not rejected but quietly select the default call.
     */
    public SwitchFunction0(int kind) {
        this.kind = kind;
    }

    /**
     * Function0 is used as a raw type, so any typed use of the result needs a cast at the caller,
     * and a mismatched cast fails there rather than here.
     */
    @Override
    public final Object invoke() {
        // The selected call runs anew on every invoke and nothing is cached, so a target that
        // builds a new object does so each time.
        switch (kind) {
            case 0:
                return Balance.Type.a();
            case 1:
                return BalanceRefresh.BalanceRefreshStatus.a();
            case 2:
                return OwnershipRefresh.Status.a();
            case 3:
                return EphemeralKeyManager.a();
            case 4:
                return EphemeralKeyManager.Factory.Default.a();
            case 5:
                return FraudDetectionDataRepositoryKt.a();
            case 6:
                return CustomerSheetDataCommonModule.Companion.a();
            case 7:
                return FinancialConnectionsSheetLiteActivity.g();
            // Kinds 8, 9 and 10 call the theme methods c, d and b in that order, so the kind
            // number does not follow the method letter; kinds 24 and 25 likewise call b before a.
            case 8:
                return ThemeKt.c();
            case 9:
                return ThemeKt.d();
            case 10:
                return ThemeKt.b();
            case 11:
                return PaymentMethodScreenKt.c();
            case 12:
                return PaymentMethodRegistry.a();
            case 13:
                return ElementsSessionJsonParser.a();
            case 14:
                return EmbeddedPaymentElementKtxKt.a();
            case 15:
                return EmbeddedPaymentElementKtxKt.b();
            case 16:
                return DefaultEmbeddedContentHelper.e();
            case 17:
                return DefaultEmbeddedWalletsHelper.a();
            case 18:
                return DefaultEmbeddedWalletsHelper.c();
            case 19:
                return FormActivityUIKt.e();
            case 20:
                return StripeBrowserLauncherActivity.l();
            case 21:
                return DefaultFormHelper.Companion.b();
            case 22:
                return FlowControllerComposeKt.a();
            case 23:
                return FlowControllerComposeKt.c();
            case 24:
                return PaymentSheetComposeKt.b();
            case 25:
                return PaymentSheetComposeKt.a();
            case 26:
                return SavedPaymentMethodMutator.Companion.a();
            case 27:
                return PaymentSheetScreen.CvcRecollection.b();
            case 28:
                return USBankAccountFormKt.b();
            // Every kind outside 0 to 28 ends here; for example, kind 29 and kind -1 both return
            // whatever BlikConfig.a yields.
            default:
                return BlikConfig.a();
        }
    }
}
