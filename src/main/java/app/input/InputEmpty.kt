/*
 * A text input that gave nothing.
 */
package app.input

object InputEmpty : InputResult
