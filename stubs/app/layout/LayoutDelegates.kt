/* Stands in for the UI runtime's layout delegates: the measure pass, the optional lookahead pass and the pending flags of the measure and the lookahead measure. */
package app.layout

class LayoutDelegates(val lookaheadPass: MeasurePassDelegate? = null) {
    val measurePass = MeasurePassDelegate()
    var measurePending = false
    var lookaheadMeasurePending = false
}
