/* Stand-in for the UI runtime's SolidColor brush under another name. */
package graphics

typealias SolidColorBrush = SolidBrush
