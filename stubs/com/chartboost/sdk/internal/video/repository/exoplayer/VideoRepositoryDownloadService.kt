/* Stand-in for Chartboost's video download service: a makes a new empty list of its downloads. */
package com.chartboost.sdk.internal.video.repository.exoplayer

class VideoRepositoryDownloadService {
    companion object {
        @JvmStatic
        fun a(): MutableList<Any?> = ArrayList()
    }
}
