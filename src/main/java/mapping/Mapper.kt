/*
 * Maps a value to another, under the name the bridge's callbacks use.
 */
package mapping

typealias Mapper = transform.PayloadTransformer
