/*
 * Intrinsic measures of a text, with the layout state they were taken from.
 */
package adapters

class TextIntrinsics(val state: TextLayoutState)
