/*
 * A media period's details, under the name the window steps use.
 */
package app.exo

typealias WindowInfo = app.media.PeriodInfo
