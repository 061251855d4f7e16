/*
 * Settings that change the purchases layer's safety behaviour. d lets a test-store key run in a
 * release build for automated tests, g marks a build run by the store's own review; both are off
 * unless the app sets them.
 */
package com.revenuecat.purchases

class DangerousSettings(
    @JvmField val d: Boolean = false,
    @JvmField val g: Boolean = false
)
