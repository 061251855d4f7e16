/*
 * Writes bytes to its output stream.
 */
package app.editor

import java.io.OutputStream

class StreamWriter(val output: OutputStream)
