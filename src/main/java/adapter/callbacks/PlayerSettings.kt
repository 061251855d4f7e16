/*
 * Timing settings of a player call.
 */
package adapter.callbacks

class PlayerSettings(val timeoutMillis: Long)
