/*
 * Tuning of a pooled resource: whether it is enabled, how many it keeps, its load factor and flags.
 */
package tuning

class TuningConfig(val enabled: Boolean, val size: Int, val loadFactor: Float, val flags: Int)
