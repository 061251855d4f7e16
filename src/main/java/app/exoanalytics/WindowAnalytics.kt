/*
 * The player's analytics, under the name the window steps use.
 */
package app.exoanalytics

typealias WindowAnalytics = app.analytics.EventDispatcher
