/*
 * Provides the chunks of a media stream.
 */
package chunks

interface ChunkSource
