/*
 * One event handed to each listener of a set in turn, under the name the callback adapter uses.
 */
package app.pricing

import app.events.ListenerInvocation

fun interface ListenerEvent : ListenerInvocation
