/*
 * Loads the paywall for an offering and holds the resulting state. load starts loadOfferings,
 * which asks fetchOfferingData for the offerings; selectOffering picks the offering that the
 * selection names, or the current one; resolveProduct has the NetworkHelper settle the package
 * selection; and presentOffering builds the ready state on the presenter's scope. Each suspend
 * step is a state machine that keeps its values in its own continuation. A failure on the way
 * leaves the paywall unavailable; the preload flag of the request is kept either way. dispatch
 * records the package the user selected.
 */
package paywall;

import app.purchases2.Offering;
import app.purchases2.Offerings;
import app.purchases2.PurchasePackage;
import app.paywall.workflow.WorkflowStep;
import backend.OfferingsBackend;
import com.revenuecat.purchases.PresentedOfferingContext;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.ui.revenuecatui.OfferingSelection;
import coroutines.Continuation2;
import dispatch.AdDispatchRequest;
import holders.ResultHolder;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import network.NetworkHelper;
import paywall.changes.PackageChange;
import purchases.PurchaseException;
import purchases.PurchaseOutcome;
import purchases.WorkflowResult;
import scope.CoroutineScope;
import workflow.PurchaseInfo;

/**
 * Drives a paywall through loading to a ready or unavailable state, held in the volatile state
 * field that loadOfferings sets when it starts and again when it finishes. The suspend methods
 * nest: loadOfferings awaits fetchOfferingData, which awaits selectOffering and then
 * resolveProduct. Only loadOfferings catches PurchaseException, so a backend or configuration
 * error thrown at any depth becomes the unavailable state. Each method stores the values it still
 * needs in its continuation's L$ slots before a call that may suspend, and label tells it which
 * call is resuming.
 */
public final class PaywallPresenter implements CoroutineScope {
    public final OfferingsBackend backend;
    public final NetworkHelper networkHelper;
    public final OfferingSelection.IdAndPresentedOfferingContext offeringSelection;
    public final PresentationParameters parameters;
    /**
     * Starts as loading with no preload requested; loadOfferings reads the preload flag from
     * whatever state is current and carries it into the next state.
     */
    public volatile PaywallState state = new LoadingState(false);
    /**
     * Holds the last change passed to dispatch; the loading path neither reads nor clears it.
     */
    public volatile PackageChange selectedPackage;
    /**
     * A supervisor job means a failed child coroutine does not cancel the scope or its siblings.
     * The main immediate dispatcher runs launched work on the main thread, without re-posting when
     * the caller is already there.
     */
    private final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());

    public PaywallPresenter(OfferingsBackend backend, NetworkHelper networkHelper, OfferingSelection.IdAndPresentedOfferingContext offeringSelection, PresentationParameters parameters) {
        this.backend = backend;
        this.networkHelper = networkHelper;
        this.offeringSelection = offeringSelection;
        this.parameters = parameters;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    public void dispatch(PackageChange change) {
        selectedPackage = change;
    }

    /**
     * Starts loading on the presenter's scope; the completion is wrapped so that the load's state
     * machines resume into it.
     */
    public Job load() {
        // Default start schedules loadOfferings at once. The wrapper rethrows a failed result, so
        // a failure that loadOfferings does not catch completes the launched job exceptionally.
        return BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> loadOfferings(this, new Continuation2((Continuation<Object>) completion) {
                    @Override
                    protected Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        return result;
                    }
                }));
    }

    public static Object loadOfferings(PaywallPresenter presenter, Continuation<Object> completion) {
        LoadOfferingsContinuation continuation;
        // The sign bit of label marks this method's own continuation coming back to resume. The
        // bit is cleared so that label again names the step, and the same object, with its saved
        // slots, is reused.
        if (completion instanceof LoadOfferingsContinuation && (((LoadOfferingsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (LoadOfferingsContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            // A first call wraps the caller's completion in a new continuation whose label starts
            // at 0.
            continuation = new LoadOfferingsContinuation(presenter, (Continuation2) completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        AdDispatchRequest request;
        try {
            switch (continuation.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Captures the preload flag before state is replaced, so the flag survives
                    // into the loading, ready or unavailable state that follows.
                    request = new AdDispatchRequest(presenter.state.isPreloadRequested());
                    presenter.state = new LoadingState(request.getPreloadRequested());
                    // Stored before the call that may suspend, because on resumption these locals
                    // are gone and case 1 reads them back from the continuation.
                    continuation.L$0 = presenter;
                    continuation.L$1 = request;
                    continuation.label = 1;
                    result = fetchOfferingData(presenter, null, continuation);
                    // A suspended marker is passed straight up; the method runs again later with
                    // label 1 and the fetched state in result.
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    presenter = continuation.L$0;
                    request = continuation.L$1;
                    // Rethrows a failure delivered on resumption, so a PurchaseException raised
                    // after suspending also reaches the catch below.
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (PurchaseException e) {
            // L$1 may still be null if the failure happened before the request was stored; in that
            // case the unavailable state gets no preload flag.
            presenter.state = new UnavailableState(continuation.L$1 != null && continuation.L$1.getPreloadRequested());
            return kotlin.Unit.INSTANCE;
        }
        PaywallState loaded = (PaywallState) result;
        // presentOffering always builds a ready state with preload false, so the flag from the
        // request is applied here. For example, if a preload was requested, withPreloadRequested
        // is applied to the loaded state.
        presenter.state = request.getPreloadRequested() ? loaded.withPreloadRequested() : loaded;
        return kotlin.Unit.INSTANCE;
    }

    public static Object fetchOfferingData(PaywallPresenter presenter, PurchaseOutcome outcome, Continuation<Object> completion) throws PurchaseException {
        FetchOfferingDataContinuation continuation;
        if (completion instanceof FetchOfferingDataContinuation && (((FetchOfferingDataContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (FetchOfferingDataContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new FetchOfferingDataContinuation(presenter, (Continuation2) completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Offerings offerings;
        // The cases have no break, so a step that does not suspend falls straight through to the
        // next one with result already holding its value.
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.L$0 = presenter;
                continuation.label = 1;
                // Asks the backend for offerings; the outcome carries either the offerings or an
                // error.
                result = PurchaseOutcome.fetch(presenter.backend, continuation);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                presenter = continuation.L$0;
                ResultKt.throwOnFailure(result);
                outcome = (PurchaseOutcome) result;
                // A backend error aborts the chain as a PurchaseException, which loadOfferings
                // turns into the unavailable state.
                if (outcome.getError() != null) {
                    throw new PurchaseException(outcome.getError());
                }
                offerings = outcome.getOfferings();
                continuation.L$0 = presenter;
                continuation.L$1 = outcome;
                continuation.L$2 = offerings;
                continuation.label = 2;
                // result becomes the chosen Offering, which case 2 passes on as the first argument
                // of resolveProduct.
                result = presenter.selectOffering(outcome, offerings, continuation);
                if (result == suspended) {
                    return suspended;
                }
            case 2:
                presenter = continuation.L$0;
                offerings = continuation.L$2;
                ResultKt.throwOnFailure(result);
                // The outcome is no longer needed after selection, so its slot is cleared.
                continuation.L$1 = null;
                continuation.label = 3;
                // Starts with no package given, so resolveProduct falls back to the offering's
                // first available package.
                result = presenter.resolveProduct(result, offerings, null, null, continuation);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            // Reached only on resumption after resolveProduct suspended; result is then the
            // presented state.
            case 3:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public final Object selectOffering(PurchaseOutcome outcome, Offerings offerings, Continuation<Object> completion) throws PurchaseException {
        SelectOfferingContinuation continuation;
        if (completion instanceof SelectOfferingContinuation && (((SelectOfferingContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (SelectOfferingContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new SelectOfferingContinuation(this, (Continuation2) completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.L$0 = this;
                continuation.L$1 = outcome;
                continuation.L$2 = offerings;
                continuation.label = 1;
                result = resolveOfferingSelection(this.offeringSelection, continuation);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                offerings = continuation.L$2;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        String offeringId = (String) result;
        // A null id means the current offering. Otherwise the id is looked up in the map of all
        // offerings; for example, "premium" resolves only if that key is present.
        Offering offering = offeringId == null ? offerings.getCurrent() : offerings.getAll().get(offeringId);
        // Both a missing current offering and an unknown id end as a ConfigurationError, whose
        // message names the id when there was one.
        if (offering == null) {
            String message = offeringId == null ? "There is no current offering." : "There is no offering " + offeringId + ".";
            throw new PurchaseException(new PurchasesError(PurchasesErrorCode.ConfigurationError, message));
        }
        return offering;
    }

    /**
     * Gives the identifier of the offering the selection names, or null for the current offering.
     */
    public final Object resolveOfferingSelection(OfferingSelection.IdAndPresentedOfferingContext selection, Continuation<Object> completion) {
        ResolveOfferingSelectionContinuation continuation;
        if (completion instanceof ResolveOfferingSelectionContinuation && (((ResolveOfferingSelectionContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ResolveOfferingSelectionContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new ResolveOfferingSelectionContinuation(this, (Continuation2) completion);
        }
        // Never suspends: it answers at once from the selection, so selectOffering's case 1 is
        // never reached through this call.
        ResultKt.throwOnFailure(continuation.result);
        continuation.L$0 = selection;
        return selection == null ? null : selection.offeringId;
    }

    /**
     * Settles the package the paywall opens with (the given one, else the offering's first) and
     * presents the offering with it.
     */
    public final Object resolveProduct(Object offeringValue, Object offeringsValue, PurchasePackage purchasePackage, Object unused, Continuation<Object> completion) throws PurchaseException {
        ResolveProductContinuation continuation;
        if (completion instanceof ResolveProductContinuation && (((ResolveProductContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ResolveProductContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new ResolveProductContinuation(this, (Continuation2) completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Offering offering = (Offering) offeringValue;
                // Fails when the offering has no paywall, or when no package was given and the
                // offering has no available packages to default to.
                if (offering.getPaywall() == null || (purchasePackage == null && offering.getAvailablePackages().isEmpty())) {
                    throw new PurchaseException(new PurchasesError(PurchasesErrorCode.ConfigurationError, "The offering " + offering.getIdentifier() + " has no paywall to show."));
                }
                if (purchasePackage == null) {
                    // With no package given, the first available package is used; the check above
                    // guarantees there is one.
                    purchasePackage = offering.getAvailablePackages().get(0);
                }
                // All of these are saved in the continuation because the code after the switch
                // reads them from there, on both the direct path and the resumed path.
                continuation.L$0 = this;
                continuation.L$1 = offering;
                continuation.L$2 = purchasePackage;
                continuation.L$3 = offeringsValue;
                continuation.L$4 = new ResultHolder(new PurchaseInfo(offering, offering.getPaywall()));
                continuation.label = 1;
                // result is the package selection that the NetworkHelper settles for this package
                // and paywall.
                result = this.networkHelper.fetchPackages(purchasePackage, offering.getPaywall(), continuation);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        PaywallPresenter presenter = continuation.L$0;
        // The step argument is null because a paywall loaded for an offering has no workflow step.
        // The presented context comes from the chosen package, not from the offering selection.
        PaywallLoadCoroutine present = new PaywallLoadCoroutine(presenter, (PurchaseInfo) continuation.L$4.value, null,
                (WorkflowResult) result, (Offerings) continuation.L$3, continuation.L$2.getPresentedOfferingContext(), presenter.parameters, null);
        return present.invoke(presenter, continuation);
    }

    /**
     * Builds the ready state of the loaded paywall; a paywall loaded for an offering has no
     * workflow step.
     */
    public final Object presentOffering(PurchaseInfo paywallData, WorkflowStep step, WorkflowResult packageSelection, Offerings offerings, PresentedOfferingContext presentedContext, PresentationParameters parameters) {
        // preloadRequested is always false here; loadOfferings adds the request's flag afterwards.
        // The step and offerings arguments are not used.
        return new ReadyState(paywallData, packageSelection, presentedContext, false, parameters);
    }
}
