/* Stand-in for the Compose runtime's node Updater under its renamed name: a is the composer it updates through. */
package a0

class z0_2(@JvmField val a: p_2)
