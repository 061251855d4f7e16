/*
 * A resolved background under the name the tabs style code reads.
 */
package styling

typealias BackgroundStyles = styles.BackgroundStyles
