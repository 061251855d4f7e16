/*
 * How far a download has come: bytes so far and the percentage, -1 while the total is unknown.
 */
package download

class DownloadProgress {
    var bytesDownloaded = 0L
    var percent = -1f
}
