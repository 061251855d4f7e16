/*
 * A text input field's state: the text typed so far and whether it may be submitted.
 */
package search

class InputFieldState(var text: String, var submitEnabled: Boolean)
