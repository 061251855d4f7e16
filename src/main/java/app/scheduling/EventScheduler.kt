/*
 * The transport runtime's scheduler of sends, under the name the scheduling task uses.
 */
package app.scheduling

typealias EventScheduler = webview.bridge.ApiHolder
