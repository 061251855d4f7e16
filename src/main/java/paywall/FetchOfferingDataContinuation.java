/*
 * Resumption object for the static PaywallPresenter.fetchOfferingData. It holds the same kinds of
 * saved values as SelectOfferingContinuation: a presenter, a PurchaseOutcome and an Offerings.
 */
package paywall;

import coroutines.Continuation2;

import app.purchases2.Offerings;
import purchases.PurchaseException;
import purchases.PurchaseOutcome;

public final class FetchOfferingDataContinuation extends Continuation2 {
   public PaywallPresenter L$0;
   public PurchaseOutcome L$1;
   public Offerings L$2;
   public int label;
   public Object result;
   public final PaywallPresenter viewModel;

   public FetchOfferingDataContinuation(PaywallPresenter presenter, Continuation2 completion) {
      super(completion);
      this.viewModel = presenter;
   }

   @Override
   public final Object invokeSuspend(Object result) throws PurchaseException {
      this.result = result;
      // label gains its sign bit; for example, 1 becomes Integer.MIN_VALUE + 1.
      this.label |= Integer.MIN_VALUE;
      // A PurchaseException thrown by fetchOfferingData is declared here and propagates unchanged.
      return PaywallPresenter.fetchOfferingData(this.viewModel, null, this);
   }
}
