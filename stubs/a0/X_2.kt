/* Stand-in for the type of the Compose runtime's empty slot value under its renamed name. */
package a0

typealias X_2 = Any
