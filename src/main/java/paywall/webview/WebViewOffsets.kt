/*
 * Packs an x and y pixel offset into one long, x in the high 32 bits and y in the low 32 bits.
 */
package paywall.webview

object WebViewOffsets {
    @JvmStatic
    fun packOffset(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
