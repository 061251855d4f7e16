/*
 * Border is the name the component mappers give a BorderStyles.
 */
package styles

typealias Border = BorderStyles
