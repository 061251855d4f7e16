/* Stand-in for the UI runtime's MeasureScope under its renamed name. */
package J0

typealias S_2 = layout.MeasureScope
