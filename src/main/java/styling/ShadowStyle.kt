/*
 * A resolved shadow under the name the styled image reads.
 */
package styling

typealias ShadowStyle = styles.ShadowStyles
