/*
 * ShadowStyles is the name the presented partials give a styles.ShadowStyles.
 */
package app.style

typealias ShadowStyles = styles.ShadowStyles
