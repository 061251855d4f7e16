/* The modifier step that pads a stack's child by the window's top inset, as the stack's content names it. */
package app.dispatch

typealias WindowInsetsModifier = ConditionalModifierLambda
