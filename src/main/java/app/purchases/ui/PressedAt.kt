/* A press at a packed position, under the name the paywall's gesture handlers use. */
package app.purchases.ui

typealias PressedAt = gestures.PressPosition
