/* A buffer that a media source reads a sample into, with the sample's flags. */
package buffers

class InputBuffer {
    var flags = 0
}
