/*
 * An MP4 leaf box, under the name the media container code uses.
 */
package app.container

typealias QueueHead = app.atoms.LeafEntry
