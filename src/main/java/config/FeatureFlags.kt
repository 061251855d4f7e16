/*
 * Holds the provider whose context the default configuration is resolved from; null while none is
 * set.
 */
package config

import app.privacy.ContextHolder

object FeatureFlags {
    @Volatile
    var provider: ContextHolder? = null
}
