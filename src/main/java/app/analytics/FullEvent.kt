/*
 * An analytics event's payload that carries only its kind.
 */
package app.analytics

class FullEvent(val kind: Int)
