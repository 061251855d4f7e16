/*
 * Mintegral's event filter (obfuscated name): says whether a tracked event is taken.
 */
package com.mbridge.msdk.tracker

interface TrackedEventFilter {
    fun a(trackable: TrackedEvent?): Boolean
}
