/*
 * SpecResolver is the name the panels give the padding converter.
 */
package resolve

typealias SpecResolver = converters.PaddingConverter
