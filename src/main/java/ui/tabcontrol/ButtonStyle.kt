/*
 * How a paywall button is shown: the entrance transition it pops up with, if any.
 */
package ui.tabcontrol

import components.TransitionConfig

class ButtonStyle(val transition: TransitionConfig?)
