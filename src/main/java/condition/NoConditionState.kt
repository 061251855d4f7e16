/*
 * The condition state while no package is selected: it meets no condition.
 */
package condition

object NoConditionState : ConditionState(emptySet())
