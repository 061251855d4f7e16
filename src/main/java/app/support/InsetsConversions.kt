/*
 * InsetsConversions is the name the stacks give the padding converter.
 */
package app.support

typealias InsetsConversions = converters.PaddingConverter
