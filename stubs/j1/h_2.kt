/* Stand-in for the UI runtime's Density under its renamed name. */
package j1

interface h_2
