/* Stand-in for the UI runtime's content transform under its renamed name: how new content enters and old content exits. */
package A

data class J_2(val targetContentEnter: animation.EnterTransition, val initialContentExit: animation.ExitTransition)
