/*
 * An action that writes a value from its source into the variable of the id given.
 */
package variables

class SetVariableAction(val variableId: String, val source: VariableSource)
