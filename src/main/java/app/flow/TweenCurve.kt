/*
 * A tween's timing, under the name the sample table's curve form builds.
 */
package app.flow

typealias TweenCurve = TweenSpec
