/*
 * Identifies a media period in the player's queue.
 */
package app.source

data class PeriodId(val uid: Any?)
