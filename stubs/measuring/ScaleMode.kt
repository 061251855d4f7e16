/*
 * Stand-in for the UI runtime's content scale: how an image fits the bounds it is given.
 */
package measuring

enum class ScaleMode { Fit, Crop }
