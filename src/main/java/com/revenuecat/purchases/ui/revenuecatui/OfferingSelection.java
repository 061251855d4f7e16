/*
 * The offering a paywall shows. IdAndPresentedOfferingContext selects it by its identifier, with
 * the context it is presented in. k gives the app's own purchase handler, none; l makes the state
 * of the paywall shown with its options on the first composition, with the root stack of the
 * loaded offering's own components and the view model that acts on it under the options, and hands
 * it to the callback; e composes that paywall: the state's root stack where it has one, else the
 * paywall screen of the offering its activity loaded, or the load's state while it has none.
 */
package com.revenuecat.purchases.ui.revenuecatui;

import androidx.compose.runtime.Composer;
import app.PaywallScreen;
import app.paywall.PaywallComponents;
import app.paywall.PaywallOptions;
import com.revenuecat.purchases.PresentedOfferingContext;
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import paywall.ReadyState;
import paywallui.LocaleId;
import paywallui.PaywallState;
import paywallui.PaywallViewModel;

public abstract class OfferingSelection {

    public static final class IdAndPresentedOfferingContext extends OfferingSelection {
        public final String offeringId;
        public final PresentedOfferingContext presentedOfferingContext;

        public IdAndPresentedOfferingContext(String offeringId, PresentedOfferingContext presentedOfferingContext) {
            this.offeringId = offeringId;
            this.presentedOfferingContext = presentedOfferingContext;
        }
    }

    public static Object k() {
        return null;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static PaywallState l(PaywallOptions options, Function1 onStateCreated, Composer composer, int changed) {
        Object state = composer.rememberedValue();
        if (state == Composer.Empty) {
            PaywallActivity activity = (PaywallActivity) options.getActivityListener();
            paywall.PaywallState loaded = activity.presenter.state;
            Object rootStack = loaded instanceof ReadyState ? PaywallComponents.rootStack(activity, (ReadyState) loaded, options) : null;
            PaywallViewModel viewModel = new PaywallViewModel(activity.presenter, options, () -> {
                activity.recompose();
                return Unit.INSTANCE;
            });
            state = new PaywallState(new LocaleId(Locale.getDefault().toLanguageTag()), rootStack, null, null, viewModel);
            composer.updateRememberedValue(state);
            onStateCreated.invoke(state);
        }
        return (PaywallState) state;
    }

    public static void e(PaywallOptions options, Composer composer, int changed) {
        PaywallActivity activity = (PaywallActivity) options.getActivityListener();
        paywall.PaywallState state = activity.presenter.state;
        PaywallState paywallState = activity.getPaywallState();
        if (paywallState != null && paywallState.getRootStack() != null) {
            PaywallScreen.INSTANCE.composeComponents(activity, paywallState);
        } else if (state instanceof ReadyState) {
            PaywallScreen.INSTANCE.compose(activity, PaywallScreen.INSTANCE.style(activity, (ReadyState) state, options),
                    (PaywallViewModel) paywallState.getItemCallbacks(), composer);
        } else {
            composer.emitNode("Paywall", state.toString(), null, () -> Unit.INSTANCE);
        }
    }
}
