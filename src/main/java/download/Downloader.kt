/* A download, and whether it has failed. */
package download

class Downloader {
    var failed = false
}
