/*
 * Stand-in for the UI runtime's haptic feedback type: its kind and its platform constant.
 */
package feedback

data class FeedbackType(val kind: Int, val constant: Int)
