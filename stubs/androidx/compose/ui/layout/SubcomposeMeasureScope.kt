/* Stand-in for the UI runtime's SubcomposeMeasureScope under its androidx name: the obfuscated J0.l0_2. */
package androidx.compose.ui.layout

typealias SubcomposeMeasureScope = J0.l0_2
