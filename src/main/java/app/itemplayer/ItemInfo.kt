/*
 * A media period's details, under the name the item steps use.
 */
package app.itemplayer

typealias ItemInfo = app.media.PeriodInfo
