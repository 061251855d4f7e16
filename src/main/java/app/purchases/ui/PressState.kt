/* The state of a press that the paywall's gesture handlers record, under the name they use. */
package app.purchases.ui

typealias PressState = gestures.PressTracker
