/*
 * Loads configuration into its store.
 */
package app.config

class ConfigLoader(val store: ConfigStore) {
    val storage: ConfigStore
        get() = store
}
