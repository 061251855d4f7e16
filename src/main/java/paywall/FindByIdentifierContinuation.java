/*
 * Resumption object for TypedDelegate.findByIdentifier that saves one identifier string. Resuming
 * sets label's sign bit and re-enters the call with two null arguments and itself.
 */
package paywall;

import coroutines.Continuation2;

import app.delegate.TypedDelegate;

public final class FindByIdentifierContinuation extends Continuation2 {
   public String L$0;
   public int label;
   public Object result;
   public final TypedDelegate viewModel;

   public FindByIdentifierContinuation(TypedDelegate delegate, Continuation2 completion) {
      super(completion);
      this.viewModel = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.findByIdentifier(null, null, this);
   }
}
