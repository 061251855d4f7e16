/* A paywall template variable under its obfuscated name. */
package Mb

typealias K_2 = macros.MacroVariable
