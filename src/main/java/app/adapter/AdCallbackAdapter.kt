/*
 * An analytics event's payload, chosen by kind: 25 is a player release, with the lock that the
 * release holds.
 */
package app.adapter

import analytics.EventSlot

class AdCallbackAdapter(val slot: EventSlot, val value: Any?, val kind: Int)
