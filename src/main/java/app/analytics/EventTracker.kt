/* Records a paywall's events, as the tab control names it. */
package app.analytics

typealias EventTracker = Tc.n
