/*
 * ColorStyles is the name the component mappers give a Color.
 */
package styles

typealias ColorStyles = Color
