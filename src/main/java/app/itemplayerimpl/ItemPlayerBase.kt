/*
 * The player as its analytics see it, under the name the item steps use.
 */
package app.itemplayerimpl

typealias ItemPlayerBase = app.player.PeriodPlayerBase
