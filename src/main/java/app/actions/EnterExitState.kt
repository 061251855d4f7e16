/* Where visible content stands: before entering, shown, or after leaving. */
package app.actions

enum class EnterExitState { PreEnter, Visible, PostExit }

typealias VisibilityPhase = EnterExitState

typealias EnterExitPhase = EnterExitState
