/*
 * A request to download a file from a url.
 */
package downloads

class DownloadRequest(val url: String)
