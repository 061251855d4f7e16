/*
 * Stand-in for an obfuscated Chartboost class: a and f make new empty collections, and b reads the
 * package name of a context.
 */
package com.chartboost.sdk.impl

import android.content.Context

object zk {
    @JvmStatic
    fun a(): MutableList<Any?> = ArrayList()

    @JvmStatic
    fun f(): MutableMap<Any?, Any?> = LinkedHashMap()

    @JvmStatic
    fun b(context: Context): String = context.packageName
}
