/*
 * A paywall event telling that something failed, with its cause.
 */
package events

class FailureEvent(val cause: Throwable) : PaywallEvent()
