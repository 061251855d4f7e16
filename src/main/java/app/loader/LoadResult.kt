/*
 * The bytes that one load read from its source.
 */
package app.loader

class LoadResult(val bytes: ByteArray)
