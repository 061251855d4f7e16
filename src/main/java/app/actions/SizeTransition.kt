/*
 * How animated content changes size: a function from the old and new sizes to the animation spec,
 * or null for the default spring.
 */
package app.actions

class SizeTransition(val sizeAnimationSpec: (Any?, Any?) -> Any?)
