/*
 * Saves lists of values to lists of Bundles, and rebuilds them with a creator.
 */
package util

import android.os.Bundle
import playback.Preconditions2

object BundleListUtil {
    @JvmStatic
    fun toBundleList(values: List<Preconditions2>): ArrayList<Bundle> = values.mapTo(ArrayList()) { it.toBundle() }

    @JvmStatic
    fun <T> fromBundleList(creator: (Bundle) -> T, bundles: List<Bundle>): List<T> = bundles.map(creator)
}
