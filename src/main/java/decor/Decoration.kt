/*
 * A styled image's decoration: the background drawn behind its container or its image, if any.
 */
package decor

typealias Decoration = styles.BackgroundStyles?
