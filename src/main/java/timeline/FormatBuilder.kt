/*
 * The media format builder, under the name the timeline code uses.
 */
package timeline

typealias FormatBuilder = media.FormatBuilder
