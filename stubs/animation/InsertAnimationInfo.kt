/*
 * Stand-in for the UI runtime's item insertion animation: the index it animates towards and the
 * counter of its steps.
 */
package animation

import runtime.IntStateImpl

class InsertAnimationInfo(val targetIndex: Int, val counter: IntStateImpl)
