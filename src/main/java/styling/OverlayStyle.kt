/*
 * The colour laid over a styled image, under the name the styled image reads.
 */
package styling

typealias OverlayStyle = styles.Color
