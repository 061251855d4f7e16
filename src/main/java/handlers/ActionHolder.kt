/* Holds the action to run on an event. */
package handlers

class ActionHolder(var action: () -> Unit)
