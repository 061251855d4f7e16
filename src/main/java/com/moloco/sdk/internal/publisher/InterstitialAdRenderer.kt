/*
 * Renders a Moloco interstitial ad, timed by its clock.
 */
package com.moloco.sdk.internal.publisher

import timing.TimeProvider

class InterstitialAdRenderer(val timeProvider: TimeProvider)
