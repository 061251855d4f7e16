/*
 * Takes each payload of a media track with its time.
 */
package payload

import media.ParsableBytes

interface PayloadConsumer {
    fun dispatchPayload(timestamp: Long, payload: ParsableBytes)
}
