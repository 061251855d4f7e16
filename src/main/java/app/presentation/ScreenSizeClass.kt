/*
 * ScreenSizeClass is the name the stacks give the window's width class.
 */
package app.presentation

typealias ScreenSizeClass = ScreenCondition
