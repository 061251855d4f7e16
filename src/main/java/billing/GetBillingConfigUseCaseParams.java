/*
 * Immutable value holding one background flag; equality, hashing and text all depend on that flag
 * alone.
 */
package billing;

import app.actions.StringBuilderUtils;

public final class GetBillingConfigUseCaseParams implements BillingConfigUseCaseParams {
    public final boolean appInBackground;

    public GetBillingConfigUseCaseParams(boolean isAppInBackground) {
        this.appInBackground = isAppInBackground;
    }

    @Override
    public final boolean isAppInBackground() {
        return this.appInBackground;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another GetBillingConfigUseCaseParams can be equal; a different
        // BillingConfigUseCaseParams with the same flag is not.
        if (obj instanceof GetBillingConfigUseCaseParams) {
            return this.appInBackground == ((GetBillingConfigUseCaseParams) obj).appInBackground;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Gives 1231 for true and 1237 for false, which stays consistent with equals comparing
        // only the flag.
        return Boolean.hashCode(this.appInBackground);
    }

    @Override
    public final String toString() {
        // The closing parenthesis is passed to StringBuilderUtils.appendField together with the
        // flag to finish the text.
        StringBuilder sb = new StringBuilder("GetBillingConfigUseCaseParams(appInBackground=");
        return StringBuilderUtils.appendField(sb, this.appInBackground, ')');
    }
}
