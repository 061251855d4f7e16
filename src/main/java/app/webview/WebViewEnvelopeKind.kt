/*
 * The kinds of envelope that the paywall web view and the app exchange.
 */
package app.webview

internal enum class WebViewEnvelopeKind { CONNECT, INIT, REJECT, MESSAGE, REQUEST, RESPONSE, ERROR }
