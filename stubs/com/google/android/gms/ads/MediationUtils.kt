/* Stand-in for the Google Mobile Ads SDK's MediationUtils: picks the largest of the potential sizes that fits in the requested one and fills at least half of each side. */
package com.google.android.gms.ads

import android.content.Context

object MediationUtils {
    @JvmStatic
    fun findClosestSize(context: Context, original: AdSize, potentials: List<AdSize>): AdSize? =
        potentials
            .filter { it.width <= original.width && it.height <= original.height }
            .filter { it.width * 2 >= original.width && it.height * 2 >= original.height }
            .maxByOrNull { it.width * it.height }
}
