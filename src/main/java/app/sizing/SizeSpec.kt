/* A paywall component's size: its width mode and its height value. */
package app.sizing

class SizeSpec(val width: FitMode, val value: Any?)
