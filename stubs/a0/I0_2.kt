/* Stand-in for the Compose runtime's MutableIntState under its renamed name. */
package a0

typealias I0_2 = runtime.IntStateImpl
