/* The kind of paywall component an interaction is about, as the tab control names it. */
package app.events

typealias InteractionType = fc.l_2
