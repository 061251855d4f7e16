/*
 * The stream of bytes read from a data source.
 */
package upstream

typealias SourceStream = java.io.InputStream
