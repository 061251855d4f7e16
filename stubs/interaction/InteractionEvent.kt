/*
 * Stand-in for the UI runtime's interaction, such as a press or a drag.
 */
package interaction

class InteractionEvent(val kind: String)
