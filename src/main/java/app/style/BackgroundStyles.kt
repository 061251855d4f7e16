/*
 * BackgroundStyles is the name the presented partials give a styles.BackgroundStyles.
 */
package app.style

typealias BackgroundStyles = styles.BackgroundStyles
