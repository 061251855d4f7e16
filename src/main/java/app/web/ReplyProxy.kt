/*
 * The proxy through which the app replies to a page's message, under the name the callback
 * adapter uses.
 */
package app.web

typealias ReplyProxy = webkit.JsReplyProxyPeer
