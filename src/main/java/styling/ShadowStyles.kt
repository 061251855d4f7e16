/*
 * A resolved shadow under the name the tabs style code reads.
 */
package styling

typealias ShadowStyles = styles.ShadowStyles
