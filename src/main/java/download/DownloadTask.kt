/*
 * A file download; state is null until the download has started.
 */
package download

class DownloadTask(var state: DownloadState? = null)
