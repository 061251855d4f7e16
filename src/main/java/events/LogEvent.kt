/*
 * An event written to the crash reporter's log, as the text it is persisted with.
 */
package events

class LogEvent(val text: String)
