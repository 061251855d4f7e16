/*
 * Handles a text field's input session.
 */
package app.text

class TextInputHandler
