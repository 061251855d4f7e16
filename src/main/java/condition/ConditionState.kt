/*
 * The conditions the selected package meets, by the names a component's override gives them.
 */
package condition

open class ConditionState(val names: Set<String>)
