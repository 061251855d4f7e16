/* A failed state of a screen, with b the message of what went wrong. */
package Nc

class b_2(@JvmField val b: String?)
