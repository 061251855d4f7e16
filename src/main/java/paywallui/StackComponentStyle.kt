/*
 * StackComponentStyle is the name the paywall's root gives the style of a stack of paywall
 * components; its scrollOrientation is the axis it scrolls along, if any.
 */
package paywallui

typealias StackComponentStyle = briletra.BrileTra
