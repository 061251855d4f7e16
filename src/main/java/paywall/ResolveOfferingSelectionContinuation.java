/*
 * Resumption object for PaywallPresenter.resolveOfferingSelection. It saves one
 * IdAndPresentedOfferingContext along with label and the last result.
 */
package paywall;

import coroutines.Continuation2;

import com.revenuecat.purchases.ui.revenuecatui.OfferingSelection;

public final class ResolveOfferingSelectionContinuation extends Continuation2 {
   public OfferingSelection.IdAndPresentedOfferingContext L$0;
   public int label;
   public Object result;
   public final PaywallPresenter viewModel;

   public ResolveOfferingSelectionContinuation(PaywallPresenter presenter, Continuation2 completion) {
      super(completion);
      this.viewModel = presenter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The selection argument is null; the only other input is this object, which carries the
      // saved L$0.
      return this.viewModel.resolveOfferingSelection(null, this);
   }
}
