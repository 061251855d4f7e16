/* A component's border, under the name the paywall's modifier lambdas give it. */
package app.styles

typealias BorderStyle = styles.BorderStyles
