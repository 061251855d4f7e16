/*
 * Shape is the name the component mappers give a ShadowStyles.
 */
package styles

typealias Shape = ShadowStyles
