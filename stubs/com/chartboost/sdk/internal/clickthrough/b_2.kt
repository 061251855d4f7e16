/*
 * Stand-in for an obfuscated Chartboost click-through helper: a, b and c read a URI's scheme, host
 * and path; a without one makes a new empty list of click-through URLs.
 */
package com.chartboost.sdk.internal.clickthrough

import android.net.Uri

object b_2 {
    @JvmStatic
    fun a(): MutableList<String> = ArrayList()

    @JvmStatic
    fun a(uri: Uri): String? = uri.scheme

    @JvmStatic
    fun b(uri: Uri): String? = uri.host

    @JvmStatic
    fun c(uri: Uri): String? = uri.path
}
