/* A tracked interaction with a paywall component, as the tab control names it. */
package app.events

typealias ComponentInteractionEvent = fc.j_2
