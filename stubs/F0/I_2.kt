/* Stand-in for the UI runtime's pointer input scope under its renamed name. */
package F0

typealias I_2 = pointer.Scheduler
