/*
 * The media log, under the name the media container code uses.
 */
package app.pricing

typealias MediaLog = app.util3.TraceLog
