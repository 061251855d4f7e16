/*
 * Stand-in for Chartboost's file cache of one directory; f.a accepts the plain files directly in it.
 */
package com.chartboost.sdk.impl

import java.io.File

class u6(val directory: File) {
    object f {
        @JvmStatic
        fun a(cache: u6, file: File): Boolean = file.isFile && file.parentFile == cache.directory
    }
}
