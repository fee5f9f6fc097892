/*
 * Verifies, target by target, that each small dispatch class selected by an integer kind calls the
 * one static method its kind stands for. Each class must either return that method's result
 * unchanged or pass its arguments on in the same positions. Every check opens a Mockito static
 * mock of the target's owner class, so none of the real target code runs. The rows below fix the
 * exact mapping from kind to target, so renumbering a case in a dispatch class must be matched
 * here.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.mockito.Mockito.mockStatic;

import app.dispatch.SwitchFunction1;
import app.factories.SwitchFunction0;
import app.instrument.filter.InstrumentFileFilter;

import capacitor.stripe.callbacks.StripePaymentResultListener;
import capacitor.stripe.callbacks.StripePluginDispatcher;

import com.capacitorjs.plugins.splashscreen.ShowDialogRunnable;
import com.capacitorjs.plugins.splashscreen.SwitchRunnable;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.facebook.internal.ImageDownloader;
import com.getcapacitor.Bridge;
import com.getcapacitor.community.stripe.StripePlugin;
import com.getcapacitor.community.stripe.paymentflow.PaymentFlowExecutor;
import com.google.androidbrowserhelper.trusted.TwaLauncher;
import com.stripe.android.EphemeralKeyManager;
import com.stripe.android.core.frauddetection.FraudDetectionDataRepositoryKt;
import com.stripe.android.customersheet.injection.CustomerSheetDataCommonModule;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.common.coroutines.CoalescingOrchestrator;
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity;
import com.stripe.android.financialconnections.lite.di.Di;
import com.stripe.android.financialconnections.model.Balance;
import com.stripe.android.financialconnections.model.BalanceRefresh;
import com.stripe.android.financialconnections.model.OwnershipRefresh;
import com.stripe.android.link.LinkScreen;
import com.stripe.android.link.RealLinkConfigurationCoordinator;
import com.stripe.android.link.theme.ThemeKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodRegistry;
import com.stripe.android.model.KlarnaSourceParams;
import com.stripe.android.model.parsers.ElementsSessionJsonParser;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.paymentelement.EmbeddedPaymentElementKtxKt;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedSelectionChooser;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedWalletsHelper;
import com.stripe.android.paymentelement.embedded.content.EmbeddedPaymentElementViewModelModule;
import com.stripe.android.paymentelement.embedded.content.NullUiDefinitionFactoryHelper;
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory;
import com.stripe.android.paymentelement.embedded.form.FormActivityUIKt;
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator;
import com.stripe.android.payments.StripeBrowserLauncherActivity;
import com.stripe.android.payments.core.authentication.RealRedirectResolver;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.paymentsheet.DefaultFormHelper;
import com.stripe.android.paymentsheet.FlowControllerComposeKt;
import com.stripe.android.paymentsheet.PaymentSheetComposeKt;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;
import com.stripe.android.ui.core.elements.BlikConfig;

import java.io.File;
import java.util.function.Supplier;

import org.junit.Test;
import org.mockito.MockedStatic;

import stripe.paymentflow.PaymentConfigCallback;

/** Each dispatch class reaches the target that its kind names, and hands back its result. */
public class DispatchTest {

    /**
     * Stubs target to return a fresh Object and asserts that run hands back that very instance.
     * assertSame, rather than assertEquals, shows that the dispatch passes the result through
     * instead of building an equal one. The stub holds only while the static mock is open, so run
     * must be called inside the try block.
     */
    private static void returns(Class<?> owner, MockedStatic.Verification target, Supplier<Object> run) {
        // try-with-resources closes the static mock before the next row. Mockito needs this
        // because a second mockStatic of the same class on one thread throws while the first is
        // still open, and several rows reuse one owner class.
        try (MockedStatic<?> mocked = mockStatic(owner)) {
            Object result = new Object();
            mocked.when(target).thenReturn(result);
            assertSame(result, run.get());
        }
    }

    /**
     * Runs the forwarder under a static mock, whose unstubbed methods do nothing and return
     * defaults. It then checks that target was called exactly once with the recorded arguments.
     */
    private static void calls(Class<?> owner, MockedStatic.Verification target, Runnable run) {
        try (MockedStatic<?> mocked = mockStatic(owner)) {
            run.run();
            // verify matches arguments with equals, so the nulls and literals written in target
            // must equal, position by position, what the forwarder passed.
            mocked.verify(target);
        }
    }

    /**
     * Builds a new SwitchFunction0 on each call and invokes it with no arguments. The supplier
     * delays the call until returns has set up the stub.
     */
    private static Supplier<Object> f0(int kind) {
        return () -> new SwitchFunction0(kind).invoke();
    }

    /**
     * SwitchFunction1 receives null, matching the null argument that each stubbed target in
     * switchFunction1ReachesEachTarget expects.
     */
    private static Supplier<Object> f1(int kind) {
        return () -> new SwitchFunction1(kind).invoke(null);
    }

    @Test
    public void switchFunction0ReachesEachTarget() {
        // Kinds 0 to 29 each map to one static getter with no arguments. Every row opens its own
        // static mock, so rows stay independent even when an owner class repeats.
        returns(Balance.Type.class, Balance.Type::a, f0(0));
        returns(BalanceRefresh.BalanceRefreshStatus.class, BalanceRefresh.BalanceRefreshStatus::a, f0(1));
        returns(OwnershipRefresh.Status.class, OwnershipRefresh.Status::a, f0(2));
        returns(EphemeralKeyManager.class, EphemeralKeyManager::a, f0(3));
        returns(EphemeralKeyManager.Factory.Default.class, EphemeralKeyManager.Factory.Default::a, f0(4));
        returns(FraudDetectionDataRepositoryKt.class, FraudDetectionDataRepositoryKt::a, f0(5));
        returns(CustomerSheetDataCommonModule.Companion.class, CustomerSheetDataCommonModule.Companion::a, f0(6));
        returns(FinancialConnectionsSheetLiteActivity.class, FinancialConnectionsSheetLiteActivity::g, f0(7));
        // ThemeKt serves three consecutive kinds in the order c, d, b, not in name order, so only
        // these rows fix which kind reaches which method.
        returns(ThemeKt.class, ThemeKt::c, f0(8));
        returns(ThemeKt.class, ThemeKt::d, f0(9));
        returns(ThemeKt.class, ThemeKt::b, f0(10));
        returns(PaymentMethodScreenKt.class, PaymentMethodScreenKt::c, f0(11));
        returns(PaymentMethodRegistry.class, PaymentMethodRegistry::a, f0(12));
        returns(ElementsSessionJsonParser.class, ElementsSessionJsonParser::a, f0(13));
        returns(EmbeddedPaymentElementKtxKt.class, EmbeddedPaymentElementKtxKt::a, f0(14));
        returns(EmbeddedPaymentElementKtxKt.class, EmbeddedPaymentElementKtxKt::b, f0(15));
        returns(DefaultEmbeddedContentHelper.class, DefaultEmbeddedContentHelper::e, f0(16));
        returns(DefaultEmbeddedWalletsHelper.class, DefaultEmbeddedWalletsHelper::a, f0(17));
        returns(DefaultEmbeddedWalletsHelper.class, DefaultEmbeddedWalletsHelper::c, f0(18));
        returns(FormActivityUIKt.class, FormActivityUIKt::e, f0(19));
        returns(StripeBrowserLauncherActivity.class, StripeBrowserLauncherActivity::l, f0(20));
        returns(DefaultFormHelper.Companion.class, DefaultFormHelper.Companion::b, f0(21));
        returns(FlowControllerComposeKt.class, FlowControllerComposeKt::a, f0(22));
        returns(FlowControllerComposeKt.class, FlowControllerComposeKt::c, f0(23));
        returns(PaymentSheetComposeKt.class, PaymentSheetComposeKt::b, f0(24));
        returns(PaymentSheetComposeKt.class, PaymentSheetComposeKt::a, f0(25));
        returns(SavedPaymentMethodMutator.Companion.class, SavedPaymentMethodMutator.Companion::a, f0(26));
        returns(PaymentSheetScreen.CvcRecollection.class, PaymentSheetScreen.CvcRecollection::b, f0(27));
        returns(USBankAccountFormKt.class, USBankAccountFormKt::b, f0(28));
        returns(BlikConfig.class, BlikConfig::a, f0(29));
    }

    @Test
    public void switchFunction1ReachesEachTarget() {
        // Every SwitchFunction1 kind passes on its single argument. The stub expects null,
        // matching what f1 passes, so a target called with a different argument would get the
        // default null and fail assertSame.
        returns(Di.class, () -> Di.a(null), f1(0));
        returns(CoalescingOrchestrator.class, () -> CoalescingOrchestrator.a(null), f1(1));
        returns(CustomerSheetScreenKt.class, () -> CustomerSheetScreenKt.c(null), f1(2));
        returns(LinkScreen.UpdateCard.class, () -> LinkScreen.UpdateCard.b(null), f1(3));
        returns(RealLinkConfigurationCoordinator.class, () -> RealLinkConfigurationCoordinator.a(null), f1(4));
        returns(RealLinkConfigurationCoordinator.class, () -> RealLinkConfigurationCoordinator.b(null), f1(5));
        returns(RealLinkConfigurationCoordinator.class, () -> RealLinkConfigurationCoordinator.c(null), f1(6));
        returns(KlarnaSourceParams.class, () -> KlarnaSourceParams.e(null), f1(7));
        // Kinds 8 to 17 all go to StripeApiRepository, each to a different static method. Two
        // swapped cases would still compile, but both of their rows would fail.
        returns(StripeApiRepository.class, () -> StripeApiRepository.E(null), f1(8));
        returns(StripeApiRepository.class, () -> StripeApiRepository.H(null), f1(9));
        returns(StripeApiRepository.class, () -> StripeApiRepository.N(null), f1(10));
        returns(StripeApiRepository.class, () -> StripeApiRepository.p(null), f1(11));
        returns(StripeApiRepository.class, () -> StripeApiRepository.r(null), f1(12));
        returns(StripeApiRepository.class, () -> StripeApiRepository.A(null), f1(13));
        returns(StripeApiRepository.class, () -> StripeApiRepository.F(null), f1(14));
        returns(StripeApiRepository.class, () -> StripeApiRepository.D(null), f1(15));
        returns(StripeApiRepository.class, () -> StripeApiRepository.v(null), f1(16));
        returns(StripeApiRepository.class, () -> StripeApiRepository.q(null), f1(17));
        returns(EmbeddedCommonModule.Companion.class, () -> EmbeddedCommonModule.Companion.a(null), f1(18));
        returns(DefaultEmbeddedContentHelper.class, () -> DefaultEmbeddedContentHelper.a(null), f1(19));
        returns(DefaultEmbeddedContentHelper.class, () -> DefaultEmbeddedContentHelper.c(null), f1(20));
        returns(DefaultEmbeddedSelectionChooser.class, () -> DefaultEmbeddedSelectionChooser.b(null), f1(21));
        returns(DefaultEmbeddedSelectionChooser.class, () -> DefaultEmbeddedSelectionChooser.a(null), f1(22));
        returns(EmbeddedPaymentElementViewModelModule.Companion.class, () -> EmbeddedPaymentElementViewModelModule.Companion.a(null), f1(23));
        returns(NullUiDefinitionFactoryHelper.class, () -> NullUiDefinitionFactoryHelper.a(null), f1(24));
        returns(EmbeddedFormInteractorFactory.class, () -> EmbeddedFormInteractorFactory.a(null), f1(25));
        returns(ManageNavigator.class, () -> ManageNavigator.a(null), f1(26));
        returns(ManageNavigator.Screen.All.class, () -> ManageNavigator.Screen.All.b(null), f1(27));
        returns(RealRedirectResolver.class, () -> RealRedirectResolver.a(null), f1(28));
        returns(PaymentLauncherConfirmationActivity.class, () -> PaymentLauncherConfirmationActivity.k(null), f1(29));
    }

    @Test
    public void stripeCallbacksReachThePlugin() {
        StripePlugin plugin = new StripePlugin();
        // StripePaymentResultListener passes on the plugin and the sheet result: kind 0 to q and
        // kind 1 to f.
        calls(StripePlugin.class, () -> StripePlugin.q(plugin, null), () -> new StripePaymentResultListener(plugin, 0).onPaymentSheetResult(null));
        calls(StripePlugin.class, () -> StripePlugin.f(plugin, null), () -> new StripePaymentResultListener(plugin, 1).onPaymentSheetResult(null));
        // accept on StripePluginDispatcher passes on the plugin, key and value; kinds 2, 5 and 0
        // reach i, h and e.
        calls(StripePlugin.class, () -> StripePlugin.i(plugin, "n", null), () -> new StripePluginDispatcher(plugin, 2).accept("n", null));
        calls(StripePlugin.class, () -> StripePlugin.h(plugin, "n", null), () -> new StripePluginDispatcher(plugin, 5).accept("n", null));
        calls(StripePlugin.class, () -> StripePlugin.e(plugin, "n", null), () -> new StripePluginDispatcher(plugin, 0).accept("n", null));
        // The same dispatcher class also supplies get, and each kind here pairs by index with a
        // getter below: for example, kinds[0] = 0 goes with j and kinds[6] = 2 with d. Kinds 0 and
        // 2 appear under both accept and get with different targets, so the two methods switch on
        // kind separately.
        int[] kinds = {0, 1, 3, 4, 6, 7, 2};
        // This array must keep the same length and order as kinds, because the loop pairs the two
        // by index.
        MockedStatic.Verification[] getters = {() -> StripePlugin.j(plugin), () -> StripePlugin.g(plugin), () -> StripePlugin.k(plugin),
            () -> StripePlugin.c(plugin), () -> StripePlugin.l(plugin), () -> StripePlugin.n(plugin), () -> StripePlugin.d(plugin)};
        for (int i = 0; i < kinds.length; i++) {
            StripePluginDispatcher dispatcher = new StripePluginDispatcher(plugin, kinds[i]);
            // dispatcher::get is invoked only inside returns, after the getter has been stubbed.
            returns(StripePlugin.class, getters[i], dispatcher::get);
        }
        // PaymentConfigCallback kind 0 reaches PaymentFlowExecutor.a and kind 1 reaches b, with
        // the boolean passed through. Using true in one row and false in the other means a dropped
        // or fixed flag would fail verification.
        calls(PaymentFlowExecutor.class, () -> PaymentFlowExecutor.a(null, null, true, null), () -> new PaymentConfigCallback(null, null, 0).onConfigured(true, null));
        calls(PaymentFlowExecutor.class, () -> PaymentFlowExecutor.b(null, null, false, null), () -> new PaymentConfigCallback(null, null, 1).onConfigured(false, null));
    }

    @Test
    public void forwardersHandOnTheirArguments() {
        // SwitchRunnable kinds 1 to 6 each pass the four constructor arguments that follow the
        // kind, in the same order, to one static target.
        calls(InAppPurchaseBillingClientWrapperV2V4.class, () -> InAppPurchaseBillingClientWrapperV2V4.c(null, null, null, null), new SwitchRunnable(1, null, null, null, null));
        calls(InAppPurchaseBillingClientWrapperV5V7.class, () -> InAppPurchaseBillingClientWrapperV5V7.b(null, null, null, null), new SwitchRunnable(2, null, null, null, null));
        // The "m" given third to the runnable must arrive third at Bridge.a, which fixes the
        // argument positions.
        calls(Bridge.class, () -> Bridge.a(null, null, "m", null), new SwitchRunnable(3, null, null, "m", null));
        calls(TwaLauncher.class, () -> TwaLauncher.a(null, null, null, null), new SwitchRunnable(4, null, null, null, null));
        calls(TwaLauncher.class, () -> TwaLauncher.b(null, null, null, null), new SwitchRunnable(5, null, null, null, null));
        // Two different strings, in the second and fourth positions, check that the forwarder does
        // not swap them.
        calls(ViewOnClickListener.class, () -> ViewOnClickListener.a(null, "text", null, "path"), new SwitchRunnable(6, null, "text", null, "path"));
        // ShowDialogRunnable has no kind; it passes its five arguments, including the boolean, to
        // ImageDownloader.a.
        calls(ImageDownloader.class, () -> ImageDownloader.a(null, null, true, null, null), new ShowDialogRunnable(null, null, true, null, null));
    }

    @Test
    public void instrumentFilterPicksTheCheckOfItsType() {
        // Index i of names is the file name that filter type i should accept. All four names share
        // the _1.json suffix and differ only in their prefix.
        String[] names = {"crash_log_1.json", "thread_check_log_1.json", "analysis_log_1.json", "error_log_1.json"};
        // Every type is tried against every name, 16 checks in all.
        for (int type = 0; type < names.length; type++) {
            for (int name = 0; name < names.length; name++) {
                // The result is expected to be true only on the diagonal. For example, type 1
                // accepts thread_check_log_1.json and rejects the other three names.
                assertEquals(type == name, new InstrumentFileFilter(type).accept(new File("."), names[name]));
            }
        }
    }
}
