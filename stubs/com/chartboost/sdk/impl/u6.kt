/*
 * Stand-in for Chartboost's file cache of one directory; f.a accepts the plain files directly in it,
 * and b lists them.
 */
package com.chartboost.sdk.impl

import java.io.File

class u6(val directory: File) {
    object f {
        @JvmStatic
        fun a(cache: u6, file: File): Boolean = file.isFile && file.parentFile == cache.directory
    }

    companion object {
        @JvmStatic
        fun b(cache: u6): List<File> = cache.directory.listFiles()?.filter { f.a(cache, it) }.orEmpty()
    }
}
