/* BackgroundModifiers is the name the panels give the paywall's background modifier. */
package backgrounds

typealias BackgroundModifiers = app.background.BackgroundModifiers
