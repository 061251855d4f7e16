/*
 * The easing of a tween, under the name the sample table's curve form takes.
 */
package app.flow

typealias CollectorScope = Easing
