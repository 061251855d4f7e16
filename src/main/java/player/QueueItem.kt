/*
 * An item of a player's queue, known by its id.
 */
package player

class QueueItem(val mediaId: String)
