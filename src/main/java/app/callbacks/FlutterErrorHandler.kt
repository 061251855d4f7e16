/*
 * The hybrid host's crash reporting handler, under the name the deferred actions use.
 */
package app.callbacks

typealias FlutterErrorHandler = app.crashreport.FlutterErrorHandler
