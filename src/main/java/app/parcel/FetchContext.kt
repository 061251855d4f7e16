/*
 * What a product fetch runs against: the billing service that queries the store. Made from a
 * tween's timing instead, it animates values with that tween: seekSample gives the values at a play
 * time in nanoseconds, and seekSampleTo the velocity there, in units per second. Made for resolving
 * a component's overrides, it carries the selected package id, the custom variables, a value lookup
 * and the density.
 */
package app.parcel

import app.flow.SeekResult
import app.flow.TweenSpec

class FetchContext(val billing: Any) {
    constructor(packageId: String?, variables: Map<*, *>?, lookup: Any?, density: Any?) :
        this(listOf(packageId, variables, lookup, density))

    fun seekSample(time: Long, initial: SeekResult, target: SeekResult, velocity: SeekResult): SeekResult {
        val tween = billing as TweenSpec
        val playMillis = (time / 1_000_000L - tween.delay).coerceIn(0L, tween.durationMillis.toLong())
        val fraction = if (tween.durationMillis == 0) 1f else tween.easing.transform(playMillis.toFloat() / tween.durationMillis)
        return SeekResult(FloatArray(initial.values.size) { initial.values[it] + (target.values[it] - initial.values[it]) * fraction })
    }

    fun seekSampleTo(time: Long, initial: SeekResult, target: SeekResult, velocity: SeekResult): SeekResult {
        val now = seekSample(time, initial, target, velocity).values
        val before = seekSample(time - 1_000_000L, initial, target, velocity).values
        return SeekResult(FloatArray(now.size) { (now[it] - before[it]) * 1000f })
    }
}
