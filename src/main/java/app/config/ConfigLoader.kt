/*
 * Loads configuration into its store.
 */
package app.config

class ConfigLoader(val store: ConfigStore)
