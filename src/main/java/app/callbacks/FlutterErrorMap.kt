/*
 * The map a crash reporting reply is sent to the hybrid host in.
 */
package app.callbacks

typealias FlutterErrorMap = java.util.HashMap<String, Any?>
