/* Holds the full-screen ad that a wrapper has loaded, until it is shown. */
package primary

class FullScreenAdHolder {
    var ad: Any? = null
}
