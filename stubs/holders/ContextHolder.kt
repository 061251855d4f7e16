/*
 * Stand-in for the UI runtime's holder of the current canvas context of a draw.
 */
package holders

class ContextHolder(@JvmField var value: Any?)
