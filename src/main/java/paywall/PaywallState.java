/*
 * Paywall screen states, each recording whether a preload was requested.
 */
package paywall;

import errors.IllegalStateError;

public interface PaywallState extends Sc.m {
   boolean isPreloadRequested();

   /**
    * Returns a copy with the flag set. Loading and Unavailable are rebuilt with true, Ready goes
    * through copy$default, and any other implementation throws an IllegalStateError.
    */
   default PaywallState withPreloadRequested() {
      if (this instanceof LoadingState) {
         return new LoadingState(true);
      } else if (this instanceof UnavailableState) {
         return new UnavailableState(true);
      } else if (this instanceof ReadyState) {
         return ReadyState.copy$default((ReadyState) this, null, 23);
      } else {
         throw new IllegalStateError(0);
      }
   }
}
