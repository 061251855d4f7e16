/*
 * Masks signal bytes with the session's key; the session id holder does this work.
 */
package adcore

typealias SignalEncoder = app.privacy.SessionIdHolder
