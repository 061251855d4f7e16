/*
 * Two-argument suspending block that captures a presenter and six paywall inputs. When run, it
 * hands them straight to PaywallPresenter.presentOffering and returns whatever that call returns.
 * invoke first builds a fresh copy bound to the given completion through create and then starts
 * it, so each run gets its own instance. invokeSuspend makes a single call and has no suspension
 * point of its own.
 */
package paywall;

import results.ResultKt;

import base.Unit;

import continuations.Continuation;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import functions.BinaryFunction;

import app.purchases2.Offerings;
import purchases.WorkflowResult;

import workflow.PurchaseInfo;
import app.paywall.workflow.WorkflowStep;

import com.revenuecat.purchases.PresentedOfferingContext;

import scope.CoroutineScope;

public final class PaywallLoadCoroutine extends SuspendLambda implements BinaryFunction {
    public final PaywallPresenter this$0;
    public final PurchaseInfo $paywallData;
    public final WorkflowStep $purchaseInfo;
    public final WorkflowResult $packageSelection;
    public final Offerings $configSource;
    public final PresentedOfferingContext $presentedContext;
    public final PresentationParameters $parameters;

    /**
     * Arity 2 matches invoke's scope and completion arguments. The field names do not match their
     * types: $paywallData holds a PurchaseInfo and $purchaseInfo holds a WorkflowStep, so match
     * arguments by type when changing calls.
     */
    public PaywallLoadCoroutine(PaywallPresenter presenter, PurchaseInfo paywallData, WorkflowStep purchaseInfo, WorkflowResult packageSelection, Offerings offerings, PresentedOfferingContext presentedContext, PresentationParameters parameters, Continuation completion) {
        super(2, completion);
        this.this$0 = presenter;
        this.$paywallData = paywallData;
        this.$purchaseInfo = purchaseInfo;
        this.$packageSelection = packageSelection;
        this.$configSource = offerings;
        this.$presentedContext = presentedContext;
        this.$parameters = parameters;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PresentedOfferingContext presentedContext = this.$presentedContext;
        PresentationParameters parameters = this.$parameters;
        return new PaywallLoadCoroutine(this.this$0, this.$paywallData, this.$purchaseInfo, this.$packageSelection, this.$configSource, presentedContext, parameters, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast but not passed on; an argument that is not a CoroutineScope fails here
        // with a ClassCastException.
        return ((PaywallLoadCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.instance);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through ResultKt.checkFailure before presentOffering is
        // reached.
        ResultKt.checkFailure(result);
        PresentedOfferingContext presentedContext = this.$presentedContext;
        PresentationParameters parameters = this.$parameters;
        return this.this$0.presentOffering(this.$paywallData, this.$purchaseInfo, this.$packageSelection, this.$configSource, presentedContext, parameters);
    }
}
