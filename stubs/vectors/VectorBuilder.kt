/* Stand-in for the UI runtime's ImageVector builder under a renamed package. */
package vectors

typealias VectorBuilder = vector.VectorImageBuilder
