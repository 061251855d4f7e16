/*
 * What safe browsing is started for: the context whose web views it protects.
 */
package web

import android.content.Context

fun interface WebTarget {
    fun context(): Context
}
