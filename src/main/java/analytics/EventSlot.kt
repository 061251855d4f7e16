/*
 * The playback position that an analytics event belongs to.
 */
package analytics

class EventSlot(val windowIndex: Int)
