/*
 * The outcome of reading an image stream: the error it ended with, if any.
 */
package images

import java.io.IOException

class DecodeState {
    var error: IOException? = null
}
