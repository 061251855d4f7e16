/*
 * Brush is the name the component mappers give a BackgroundStyles.
 */
package styles

typealias Brush = BackgroundStyles
