/*
 * Takes each event of a media track with its time.
 */
package events

import parsing.ParsableBuffer

interface EventConsumer {
    fun dispatchEvent(timestamp: Long, event: ParsableBuffer)
}
