/*
 * The player's analytics, under the name the item steps use.
 */
package app.store

typealias ConfigStore = app.analytics.EventDispatcher
