/* Stand-in for the UI runtime's TextAlign under its renamed name: a is its number, 3 centered. */
package i1

class k_2(@JvmField val a: Int)
