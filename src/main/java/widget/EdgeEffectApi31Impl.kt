/*
 * The API 31 edge effect calls: a pull that reports what it consumed, and the pull distance.
 */
package widget

import android.widget.EdgeEffect

object EdgeEffectApi31Impl {
    @JvmStatic
    fun onPullDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        edgeEffect.onPullDistance(deltaDistance, displacement)

    @JvmStatic
    fun getDistance(edgeEffect: EdgeEffect): Float = edgeEffect.distance
}
