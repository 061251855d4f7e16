/* Receives the format of a media sample when a source reads one. */
package formats

class FormatSlot {
    var format: Any? = null
}
