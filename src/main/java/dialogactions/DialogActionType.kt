/*
 * What a dialog action does with its value.
 */
package dialogactions

enum class DialogActionType { OPEN, COPY }
