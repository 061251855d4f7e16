/* Stand-in for the UI runtime's horizontal line path node under a renamed package. */
package vectors

import vector.PathCommand

fun HorizontalLineTo(x: Float): PathCommand = PathCommand('H', listOf(x))
