/* Wraps masked signal bytes for a request, as the device signal code names it. */
package paywall.webview

typealias WebViewEncoder = ByteConversions
