/* The reply handler of a reference removal sent to the other side, as the release job names it. */
package webview.bridge

typealias RemoveReferenceCallback = ResultHandler
