/*
 * The media code's log, under the name the atomic file code reads: it is the renderers' MediaLog.
 */
package mediautil

typealias MediaLog = medialog.MediaLog
