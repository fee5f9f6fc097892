/*
 * Routes one argument to one of thirty calls, chosen by an integer fixed when the object is built,
 * so a single class can serve as many different Kotlin one-argument function values. A caller
 * constructs it with a kind. Each invoke then casts the argument to the type that branch expects
 * and returns that call's result unchanged. kind is the only state, so one instance reaches the
 * same branch on every invoke.
 */
package app.dispatch;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavArgumentBuilder;

import com.stripe.android.common.coroutines.CoalescingOrchestrator;
import com.stripe.android.customersheet.CustomerSheetViewAction;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.financialconnections.lite.di.Di;
import com.stripe.android.link.LinkAccountUpdate;
import com.stripe.android.link.LinkScreen;
import com.stripe.android.link.RealLinkConfigurationCoordinator;
import com.stripe.android.link.injection.LinkComponent;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.ui.inline.InlineSignupViewState;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.KlarnaSourceParams;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedSelectionChooser;
import com.stripe.android.paymentelement.embedded.content.EmbeddedConfirmationStateHolder;
import com.stripe.android.paymentelement.embedded.content.EmbeddedPaymentElementViewModelModule;
import com.stripe.android.paymentelement.embedded.content.NullUiDefinitionFactoryHelper;
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory;
import com.stripe.android.paymentelement.embedded.form.FormActivityStateHelper;
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator;
import com.stripe.android.payments.core.authentication.RealRedirectResolver;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

/**
 * Calls one of several single-argument functions, selected by {@code kind}.
 */
public final class SwitchFunction1 implements Function1 {
    /**
     * Branch selector, final, so an instance is bound to one target for its whole life. Values 0
     * to 28 pick a listed case, and every other value, including negatives and anything from 29
     * upward, picks the default branch.
     */
    public final int kind;

    /**
     * No range check is made here, so an out-of-range kind is accepted and later routed to the
     * default branch rather than failing.
     */
    public SwitchFunction1(int kind) {
        this.kind = kind;
    }

    /**
     * Function1 is used as a raw type, so the parameter and the result are untyped Object and the
     * only type contract is the cast inside each branch.
     */
    @Override
    public final Object invoke(Object p1) {
        // Each case casts p1 before the call. An object of the wrong type for the chosen kind
        // throws ClassCastException at the cast, before the target runs, while null passes every
        // cast unchanged.
        switch (kind) {
            case 0:
                return Di.a((JsonBuilder) p1);
            case 1:
                return CoalescingOrchestrator.a(p1);
            case 2:
                return CustomerSheetScreenKt.c((CustomerSheetViewAction) p1);
            case 3:
                return LinkScreen.UpdateCard.b((NavArgumentBuilder) p1);
            case 4:
                return RealLinkConfigurationCoordinator.a((LinkComponent) p1);
            case 5:
                return RealLinkConfigurationCoordinator.b((LinkAccount) p1);
            case 6:
                return RealLinkConfigurationCoordinator.c((LinkAccountUpdate.Value) p1);
            case 7:
                return KlarnaSourceParams.e((KlarnaSourceParams.CustomPaymentMethods) p1);
            // Cases 8 through 17 all take a kotlin Result and go to the same repository class,
            // differing only in the method called, so swapping two of these kind numbers changes
            // behaviour without any type error.
            case 8:
                return StripeApiRepository.E((Result) p1);
            case 9:
                return StripeApiRepository.H((Result) p1);
            case 10:
                return StripeApiRepository.N((Result) p1);
            case 11:
                return StripeApiRepository.p((Result) p1);
            case 12:
                return StripeApiRepository.r((Result) p1);
            case 13:
                return StripeApiRepository.A((Result) p1);
            case 14:
                return StripeApiRepository.F((Result) p1);
            case 15:
                return StripeApiRepository.D((Result) p1);
            case 16:
                return StripeApiRepository.v((Result) p1);
            case 17:
                return StripeApiRepository.q((Result) p1);
            case 18:
                return EmbeddedCommonModule.Companion.a((PaymentMethodMetadata) p1);
            // Kinds 19 and 20 go to the same helper class but expect different State types; for
            // example, kind 19 casts to ConfirmationHandler.State, so handing it an
            // EmbeddedConfirmationStateHolder.State fails at the cast.
            case 19:
                return DefaultEmbeddedContentHelper.a((ConfirmationHandler.State) p1);
            case 20:
                return DefaultEmbeddedContentHelper.c((EmbeddedConfirmationStateHolder.State) p1);
            // Kinds 21 and 22 accept the same PaymentSelection type but call different methods, so
            // the kind alone decides which one runs.
            case 21:
                return DefaultEmbeddedSelectionChooser.b((PaymentSelection) p1);
            case 22:
                return DefaultEmbeddedSelectionChooser.a((PaymentSelection) p1);
            case 23:
                return EmbeddedPaymentElementViewModelModule.Companion.a((EmbeddedConfirmationStateHolder.State) p1);
            case 24:
                return NullUiDefinitionFactoryHelper.a((InlineSignupViewState) p1);
            case 25:
                return EmbeddedFormInteractorFactory.a((FormActivityStateHelper.State) p1);
            case 26:
                return ManageNavigator.a((ManageNavigator.Screen) p1);
            case 27:
                return ManageNavigator.Screen.All.b((ManageScreenInteractor.State) p1);
            case 28:
                return RealRedirectResolver.a((HttpsURLConnection) p1);
            // Reached for any kind not listed above; for example, kind 29 and kind -1 both land
            // here and cast p1 to OnBackPressedCallback.
            default:
                return PaymentLauncherConfirmationActivity.k((OnBackPressedCallback) p1);
        }
    }
}
