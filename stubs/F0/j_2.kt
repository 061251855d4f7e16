/* Stand-in for the UI runtime's pointer event pass under its renamed name. */
package F0

typealias j_2 = pointer.DispatchTarget
