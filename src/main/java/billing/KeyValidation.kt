/*
 * The result of checking a purchases API key against the configured store.
 */
package billing

enum class KeyValidation {
    VALID,
    SIMULATED_STORE,
    LEGACY,
    OTHER_PLATFORM,
    GOOGLE_KEY_AMAZON_STORE,
    AMAZON_KEY_GOOGLE_STORE,
    GOOGLE_KEY_GALAXY_STORE,
    GALAXY_KEY_GOOGLE_STORE,
    GALAXY_KEY_AMAZON_STORE,
    AMAZON_KEY_GALAXY_STORE
}
