/*
 * The player as its analytics see it, under the name the window steps use.
 */
package app.exo

typealias WindowPlayerBase = app.player.PeriodPlayerBase
