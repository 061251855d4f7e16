/* A component's background under the name the panel's modifier lambda gives it. */
package styles

typealias BackgroundStyle = BackgroundStyles
