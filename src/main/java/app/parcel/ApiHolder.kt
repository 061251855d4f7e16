/*
 * The web view callbacks' instance manager, transport and codec under the name the callbacks read.
 */
package app.parcel

typealias ApiHolder = webview.bridge.ApiHolder
