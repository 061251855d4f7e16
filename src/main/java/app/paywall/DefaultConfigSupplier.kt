/*
 * FeatureFlags.provider is read fresh on each call, so the result follows whichever provider is
 * current when the function is invoked.
 */
package app.paywall

import config.FeatureFlags
import app.privacy.ContextResolver

/**
 * Resolves the value for the current provider's context, or null when no provider is set.
 */
object DefaultConfigSupplier : () -> Any? {
    override fun invoke(): Any? {
        val f = FeatureFlags.provider ?: return null
        return ContextResolver.resolve(f.context)
    }
}
