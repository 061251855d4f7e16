/*
 * How a transitioning component takes its space: greedy keeps its full size while it enters.
 */
package components

enum class LayoutMode { GREEDY, NON_GREEDY }
