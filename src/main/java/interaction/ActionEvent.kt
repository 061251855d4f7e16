/*
 * An action that a user took on an ad, by name.
 */
package interaction

class ActionEvent(val name: String)
