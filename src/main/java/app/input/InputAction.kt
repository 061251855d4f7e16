/*
 * An action queued for a text input: start or stop input, show or hide the keyboard.
 */
package app.input

enum class InputAction {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard,
}
