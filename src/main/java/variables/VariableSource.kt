/*
 * Where a variable action takes the value it writes from.
 */
package variables

sealed interface VariableSource
