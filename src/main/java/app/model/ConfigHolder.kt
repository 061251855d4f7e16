/*
 * A loaded configuration.
 */
package app.model

class ConfigHolder(val values: Map<String, Any?>)
