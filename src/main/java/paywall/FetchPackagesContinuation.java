/*
 * Resumption object for NetworkHelper.fetchPackages, saving the helper, a package and paywall
 * content. On resume it sets label's sign bit and calls fetchPackages with two nulls and itself.
 */
package paywall;

import coroutines.Continuation2;

import network.NetworkHelper;

import content.PaywallContent;

import app.purchases2.PurchasePackage;

public final class FetchPackagesContinuation extends Continuation2 {
   public NetworkHelper L$0;
   public PurchasePackage L$1;
   public PaywallContent L$2;
   public int label;
   public Object result;
   /**
    * This is the helper the call is made on, fixed at construction; L$0 is a separate saved slot.
    */
   public final NetworkHelper viewModel;

   public FetchPackagesContinuation(NetworkHelper helper, Continuation2 completion) {
      super(completion);
      this.viewModel = helper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.fetchPackages(null, null, this);
   }
}
