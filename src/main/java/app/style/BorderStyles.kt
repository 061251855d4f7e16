/*
 * BorderStyles is the name the presented partials give a styles.BorderStyles.
 */
package app.style

typealias BorderStyles = styles.BorderStyles
