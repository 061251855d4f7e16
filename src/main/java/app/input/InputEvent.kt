/*
 * An event of a text input session, carrying its result.
 */
package app.input

class InputEvent(val payload: InputResult)
