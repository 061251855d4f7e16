/*
 * A resolved shadow under the name the shadow modifier reads.
 */
package styling

typealias Shadow = styles.ShadowStyles
