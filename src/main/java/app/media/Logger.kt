/*
 * The media log, under the name the media box code uses.
 */
package app.media

typealias Logger = app.util3.TraceLog
