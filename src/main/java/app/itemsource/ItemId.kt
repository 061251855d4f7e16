/*
 * Identifies a media period, under the name the item steps use.
 */
package app.itemsource

typealias ItemId = app.source.PeriodId
