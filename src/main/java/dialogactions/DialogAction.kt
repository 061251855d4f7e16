/*
 * An action offered in a dialog: its type says whether value is opened or copied.
 */
package dialogactions

class DialogAction(val value: String, val type: DialogActionType)
