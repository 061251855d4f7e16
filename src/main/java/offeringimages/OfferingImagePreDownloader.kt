/*
 * Fetches an offering's images ahead of showing its paywall, through the image downloader where
 * one can be had, and the other assets it waits on.
 */
package offeringimages

import android.net.Uri

class OfferingImagePreDownloader(val imageDownloader: Lazy<ImageDownloader?>) {
    interface ImageDownloader {
        fun download(uri: Uri)

        fun downloadPending()
    }

    fun downloadImages(uris: Collection<Uri>) {
        val downloader = imageDownloader.value ?: return
        uris.forEach { downloader.download(it) }
    }

    fun downloadPending() {
        imageDownloader.value?.downloadPending()
    }
}
