/* A horizontal stack's spacing scope, as the stack's content fills it in. */
package app.dispatch

typealias HorizontalStackScope = SpacingItem
