/*
 * Resumption object for NetworkHelper.fetchPaywallConfig. It saves purchase options, a package,
 * paywall content and two strings, then re-enters the call with three null arguments and itself.
 */
package paywall;

import coroutines.Continuation2;

import network.NetworkHelper;

import content.PaywallContent;

import purchases.PurchaseOptions;
import app.purchases2.PurchasePackage;

public final class FetchPaywallConfigContinuation extends Continuation2 {
   public PurchaseOptions L$0;
   public PurchasePackage L$1;
   public PaywallContent L$2;
   public String L$3;
   public String L$4;
   public int label;
   public Object result;
   /**
    * Despite its name, viewModel holds the NetworkHelper whose method is re-entered.
    */
   public final NetworkHelper viewModel;

   public FetchPaywallConfigContinuation(NetworkHelper helper, Continuation2 completion) {
      super(completion);
      this.viewModel = helper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.fetchPaywallConfig(null, null, null, this);
   }
}
