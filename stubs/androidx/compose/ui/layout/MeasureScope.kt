/* Stand-in for the UI runtime's MeasureScope under its androidx name: the invented package's one. */
package androidx.compose.ui.layout

typealias MeasureScope = layout.MeasureScope
