/*
 * A report sheet's detail step: the state of the chosen reason and the holder of the text typed
 * for it.
 */
package app.flow

class ReportSheetDetailState(val valueState: Any?, val holder: Any?)
