/* Stands in for the UI runtime's measure-pass delegate, holding its relayout flag. */
package app.layout

class MeasurePassDelegate {
    var relayoutRequested = false
}
