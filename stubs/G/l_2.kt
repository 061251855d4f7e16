/* Stand-in for the UI runtime's MutableInteractionSource under its renamed name. */
package G

typealias l_2 = flow.collect.MutableInteractionSource
