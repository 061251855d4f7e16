/*
 * Resumption object for the static PaywallPresenter.loadOfferings. It stores the result, sets
 * label's sign bit and re-enters the call with the presenter it was built for and itself.
 */
package paywall;

import coroutines.Continuation2;

import dispatch.AdDispatchRequest;

public final class LoadOfferingsContinuation extends Continuation2 {
   public PaywallPresenter L$0;
   public AdDispatchRequest L$1;
   public int label;
   public Object result;
   public final PaywallPresenter viewModel;

   public LoadOfferingsContinuation(PaywallPresenter presenter, Continuation2 completion) {
      super(completion);
      this.viewModel = presenter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The static form takes the presenter as an explicit argument, unlike the instance calls
      // made on viewModel in the other continuations.
      return PaywallPresenter.loadOfferings(this.viewModel, this);
   }
}
