/* A component's background of one or more colors, under the name the paywall's modifier lambdas give it. */
package app.styles

typealias BackgroundStyle = styles.BackgroundStyles
