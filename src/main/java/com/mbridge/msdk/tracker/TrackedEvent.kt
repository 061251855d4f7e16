/*
 * Mintegral's tracked event (obfuscated name): its name and the category of component that reports it.
 */
package com.mbridge.msdk.tracker

class TrackedEvent(val name: String, val category: String)
