/*
 * A set of configuration values: whether it is on, a count, a scale and a mode.
 */
package config

data class ConfigValues(val enabled: Boolean, val count: Int, val scale: Float, val mode: Int)
