/*
 * Holds the state of the size transition that animated content uses, if any.
 */
package app.actions

import runtime.ValueState

class SizeTransitionHolder(val sizeTransform: ValueState)
