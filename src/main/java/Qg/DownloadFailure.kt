/* A failed download, with the error that ended it (a). */
package Qg

class DownloadFailure(@JvmField val a: Throwable)
