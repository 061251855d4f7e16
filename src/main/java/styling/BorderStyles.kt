/*
 * A resolved border under the name the tabs style code reads.
 */
package styling

typealias BorderStyles = styles.BorderStyles
