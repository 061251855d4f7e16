/*
 * A text input's value.
 */
package app.input

class InputValue(val value: Any?) : InputResult
