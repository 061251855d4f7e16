/*
 * The font provider loader, under the name the font cache uses.
 */
package loader

typealias FontLoader = emoji.FontLoader
