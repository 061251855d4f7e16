/*
 * A resolved border under the name the styled image reads.
 */
package styling

typealias BorderStyle = styles.BorderStyles
