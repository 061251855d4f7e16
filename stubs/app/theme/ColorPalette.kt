/* Stand-in for the material theme's colors under the name the customer center uses. */
package app.theme

typealias ColorPalette = material.ColorPalette
