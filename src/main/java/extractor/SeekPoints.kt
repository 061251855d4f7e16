/*
 * A stream's seek points, under the name the extractor callbacks use.
 */
package extractor

typealias SeekPoints = StreamIndex
