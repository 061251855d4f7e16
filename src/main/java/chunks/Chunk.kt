/*
 * A chunk of a media stream, loaded as one piece.
 */
package chunks

import loader.Loadable

interface Chunk : Loadable
