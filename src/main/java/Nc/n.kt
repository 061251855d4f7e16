/* A state of a screen that shows a text, d. */
package Nc

class n(@JvmField val d: String)
