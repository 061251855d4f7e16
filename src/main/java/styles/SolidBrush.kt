/*
 * SolidBrush is the name the component mappers give a ColorBackground.
 */
package styles

typealias SolidBrush = ColorBackground
