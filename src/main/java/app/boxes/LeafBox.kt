/*
 * An MP4 leaf box, under the name the media box code uses.
 */
package app.boxes

typealias LeafBox = app.atoms.LeafEntry
