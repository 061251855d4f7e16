/*
 * The stream of a loaded resource that a parser reads.
 */
package datasource

import java.io.FilterInputStream
import java.io.InputStream

class LoadInputStream(source: InputStream) : FilterInputStream(source)
