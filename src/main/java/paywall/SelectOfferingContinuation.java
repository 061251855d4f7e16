/*
 * Resumption object for PaywallPresenter.selectOffering. Alongside label and result, it keeps a
 * presenter, a PurchaseOutcome and an Offerings as saved values.
 */
package paywall;

import coroutines.Continuation2;

import app.purchases2.Offerings;
import purchases.PurchaseException;
import purchases.PurchaseOutcome;

public final class SelectOfferingContinuation extends Continuation2 {
   public PaywallPresenter L$0;
   public PurchaseOutcome L$1;
   public Offerings L$2;
   public int label;
   public Object result;
   public final PaywallPresenter viewModel;

   public SelectOfferingContinuation(PaywallPresenter presenter, Continuation2 completion) {
      super(completion);
      this.viewModel = presenter;
   }

   @Override
   public final Object invokeSuspend(Object result) throws PurchaseException {
      this.result = result;
      // Setting the sign bit keeps label's low bits while making it negative, before
      // selectOffering is re-entered.
      this.label |= Integer.MIN_VALUE;
      // Both ordinary arguments are null. A PurchaseException thrown by the call passes straight
      // out of invokeSuspend.
      return this.viewModel.selectOffering(null, null, this);
   }
}
