/*
 * Stand-in for an obfuscated Chartboost class: builds the video cache's set-up from its parts, its
 * downloader, and the video repository.
 */
package com.chartboost.sdk.impl

import android.content.Context
import cache.ContentCache
import execution.TaskRunner
import source.SourceFactory
import storage.StorageProvider

object y7_2 {
    @JvmStatic
    fun a(context: Context): c8_2 = c8_2(listOf(context))

    @JvmStatic
    fun a(context: Context, storage: StorageProvider, cache: ContentCache, sources: SourceFactory, runner: TaskRunner): c8_2 =
        c8_2(listOf(context, storage, cache, sources, runner))

    @JvmStatic
    fun a(cache: c8_2): nk_2 = nk_2(cache)

    @JvmStatic
    fun a(cache: c8_2, downloader: nk_2, storage: StorageProvider, listener: y3.b_2): lk_2 = lk_2(cache, downloader, storage, listener)
}
