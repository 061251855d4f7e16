/*
 * Runs an MRAID creative in its web view and tells its listener what the creative does.
 */
package mraid

class MraidController(val webView: MraidWebView, val listener: MraidListener)
