/*
 * Immutable unavailable state that carries only the preload flag, and compares, hashes and prints
 * by that flag alone.
 */
package paywall;

import app.actions.StringBuilderUtils;

public final class UnavailableState implements PaywallState {
   public final boolean preloadRequested;

   public UnavailableState(boolean preloadRequested) {
      this.preloadRequested = preloadRequested;
   }

   @Override
   public final boolean isPreloadRequested() {
      return this.preloadRequested;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // Only another UnavailableState can match; a LoadingState with the same flag is never
         // equal.
         if (other instanceof UnavailableState) {
            UnavailableState state = (UnavailableState) other;
            if (this.preloadRequested == state.preloadRequested) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Same hashing as LoadingState: 1231 for true and 1237 for false.
      return Boolean.hashCode(this.preloadRequested);
   }

   @Override
   public final String toString() {
      // The text starts with "Unavailable(preloadRequested=", and appendField is given the flag
      // and the closing parenthesis.
      StringBuilder builder = new StringBuilder("Unavailable(preloadRequested=");
      return StringBuilderUtils.appendField(builder, this.preloadRequested, ')');
   }
}
