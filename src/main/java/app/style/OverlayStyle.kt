/*
 * OverlayStyle is the name the presented partials give a styles.Color.
 */
package app.style

typealias OverlayStyle = styles.Color
