/*
 * The font weight under the name the platform helpers use.
 */
package fonts

typealias FontWeightValue = textfont.FontWeightValue
