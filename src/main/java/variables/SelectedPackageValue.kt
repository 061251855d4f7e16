/*
 * A variable action's value taken from the package just selected: its identifier.
 */
package variables

object SelectedPackageValue : VariableSource
