/*
 * Stand-in for an obfuscated Chartboost class: the video repository, made of the cache, its
 * downloader, the storage and the listener b_2 told of downloads.
 */
package com.chartboost.sdk.impl

import storage.StorageProvider

class lk_2(val cache: c8_2, val downloader: nk_2, val storage: StorageProvider, val listener: y3.b_2) {
    fun interface b_2 {
        fun onDownloaded(url: String)
    }
}
