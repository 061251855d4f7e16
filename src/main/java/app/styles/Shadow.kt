/* A component's shadow, under the name the paywall's modifier lambdas give it. */
package app.styles

typealias Shadow = styling.Shadow
