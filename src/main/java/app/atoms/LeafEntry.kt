/*
 * A leaf box of an MP4 file: its type and its data, read from just after the header.
 */
package app.atoms

import app.util3.ParsableBytes

class LeafEntry(val type: Int, val data: ParsableBytes)
