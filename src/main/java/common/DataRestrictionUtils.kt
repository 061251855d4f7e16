/*
 * Helpers for data restrictions and their ordering.
 */
package common

import app.privacy.RestrictionAction

object DataRestrictionUtils {
    @JvmStatic
    fun compareInts(first: Int, second: Int): Int = first.compareTo(second)

    @JvmStatic
    fun max(first: RestrictionAction, second: RestrictionAction): RestrictionAction = maxOf(first, second)

    /** Whether ads are shown while the device is offline; the init response sets it. */
    @JvmStatic
    var showWithoutInternet: Boolean = false
}
