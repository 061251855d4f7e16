/* A component's background of one color, under the name the paywall's modifier lambdas give it. */
package app.styles

typealias BackgroundSpec = paywallui.BackgroundStyles
