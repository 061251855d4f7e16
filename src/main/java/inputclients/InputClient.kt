/* The text input client a platform view talks to: its kind, its id and its type of input. */
package inputclients

class InputClient(val kind: Int, val id: Int, val type: Int)
