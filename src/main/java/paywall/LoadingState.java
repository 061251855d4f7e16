/*
 * Immutable loading state that carries only the preload flag, with equality, hashing and text
 * derived from it.
 */
package paywall;

import app.actions.StringBuilderUtils;

public final class LoadingState implements PaywallState {
   public final boolean preloadRequested;

   public LoadingState(boolean preloadRequested) {
      this.preloadRequested = preloadRequested;
   }

   @Override
   public final boolean isPreloadRequested() {
      return this.preloadRequested;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // Equality requires the exact class: LoadingState(true) never equals
         // UnavailableState(true), even though both hash to 1231.
         if (other instanceof LoadingState) {
            LoadingState state = (LoadingState) other;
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
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      return Boolean.hashCode(this.preloadRequested);
   }

   @Override
   public final String toString() {
      // The text starts with "Loading(preloadRequested=", and appendField receives the flag and
      // the closing parenthesis.
      StringBuilder builder = new StringBuilder("Loading(preloadRequested=");
      return StringBuilderUtils.appendField(builder, this.preloadRequested, ')');
   }
}
