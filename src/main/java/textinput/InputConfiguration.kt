/* The configuration of a text field: its autofill, whose edit state the field starts from. */
package textinput

class InputConfiguration(val autofill: Autofill?) {
    class Autofill(val editState: EditingState?)
}
