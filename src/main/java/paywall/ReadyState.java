/*
 * The paywall state once an offering is loaded: its paywall data, the package selection it opens
 * with, the context it is presented in, whether a preload was requested, and how it is presented.
 */
package paywall;

import com.revenuecat.purchases.PresentedOfferingContext;
import java.util.Objects;
import purchases.WorkflowResult;
import workflow.PurchaseInfo;

public final class ReadyState implements PaywallState {
    public final PurchaseInfo paywallData;
    public final WorkflowResult packageSelection;
    public final PresentedOfferingContext presentedOfferingContext;
    public final boolean preloadRequested;
    public final PresentationParameters parameters;

    public ReadyState(PurchaseInfo paywallData, WorkflowResult packageSelection, PresentedOfferingContext presentedOfferingContext, boolean preloadRequested, PresentationParameters parameters) {
        this.paywallData = paywallData;
        this.packageSelection = packageSelection;
        this.presentedOfferingContext = presentedOfferingContext;
        this.preloadRequested = preloadRequested;
        this.parameters = parameters;
    }

    /**
     * The copy with defaults: each field whose bit is set in mask keeps this state's value, and the
     * preload flag (bit 8) is set when its bit is clear.
     */
    public static ReadyState copy$default(ReadyState state, Object marker, int mask) {
        return new ReadyState(
                (mask & 1) != 0 ? state.paywallData : null,
                (mask & 2) != 0 ? state.packageSelection : null,
                (mask & 4) != 0 ? state.presentedOfferingContext : null,
                (mask & 8) != 0 ? state.preloadRequested : true,
                (mask & 16) != 0 ? state.parameters : null);
    }

    @Override
    public final boolean isPreloadRequested() {
        return this.preloadRequested;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState)) {
            return false;
        }
        ReadyState state = (ReadyState) other;
        return Objects.equals(this.paywallData, state.paywallData)
                && Objects.equals(this.packageSelection, state.packageSelection)
                && Objects.equals(this.presentedOfferingContext, state.presentedOfferingContext)
                && this.preloadRequested == state.preloadRequested
                && Objects.equals(this.parameters, state.parameters);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.paywallData, this.packageSelection, this.presentedOfferingContext, this.preloadRequested, this.parameters);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Ready(offering=").append(this.paywallData.getOffering().getIdentifier())
                .append(", template=").append(this.packageSelection.getTemplateName())
                .append(", selectedPackage=").append(this.packageSelection.getSelectedPackage().getIdentifier())
                .append(", preloadRequested=");
        return app.actions.StringBuilderUtils.appendField(builder, this.preloadRequested, ')');
    }
}
