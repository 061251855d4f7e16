/* The space around a paywall component, in dp, on its top, bottom, leading and trailing edges. */
package app.layout

data class EdgeInsets(val top: Float, val bottom: Float, val leading: Float, val trailing: Float)
