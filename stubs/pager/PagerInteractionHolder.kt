/*
 * Stand-in for the UI runtime's pager state part that publishes the interaction source its
 * scrolling reports to.
 */
package pager

import state.ObservableValue

class PagerInteractionHolder(val interactionSource: ObservableValue)
