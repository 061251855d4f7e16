/*
 * A media period's details, as the queue tracker keeps them: player.PeriodInfo.
 */
package app.media

typealias PeriodInfo = player.PeriodInfo
