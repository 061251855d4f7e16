/* Holds the owner an action is run for. */
package app.actions

class ActionHolder(val owner: Any?)
