/*
 * Identifies a media period, under the name the window steps use.
 */
package app.exosource

typealias WindowId = app.source.PeriodId
