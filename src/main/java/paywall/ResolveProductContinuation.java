/*
 * Resumption object for PaywallPresenter.resolveProduct. It keeps five slots of saved values, a
 * label and the last result, and on resume calls resolveProduct again, passing itself.
 */
package paywall;

import coroutines.Continuation2;

import holders.ResultHolder;

import app.purchases2.PurchasePackage;

public final class ResolveProductContinuation extends Continuation2 {
   public PaywallPresenter L$0;
   public Object L$1;
   public PurchasePackage L$2;
   public Object L$3;
   public ResultHolder L$4;
   public int label;
   public Object result;
   public final PaywallPresenter viewModel;

   public ResolveProductContinuation(PaywallPresenter presenter, Continuation2 completion) {
      super(completion);
      this.viewModel = presenter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets only the sign bit, so the low bits of label (for example
      // 2) survive while label becomes negative.
      this.label |= Integer.MIN_VALUE;
      // Every ordinary argument is null; the only input passed is this object with its saved
      // fields.
      return this.viewModel.resolveProduct(null, null, null, null, this);
   }
}
