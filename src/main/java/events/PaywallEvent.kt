/*
 * Something that happens on a paywall and is handed to a StateSnapshot listener.
 */
package events

open class PaywallEvent
