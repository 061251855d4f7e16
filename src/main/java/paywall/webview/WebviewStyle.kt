/*
 * The aspect ratio a web view or video is laid out at, and whether the height's constraints are
 * matched first.
 */
package paywall.webview

data class WebviewStyle(val ratio: Float, val matchHeightConstraintsFirst: Boolean)
