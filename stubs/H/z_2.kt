/* Stand-in for Compose foundation's scrollable state under its renamed name: block takes each scroll delta. */
package H

class z_2(val block: Function1<Any?, Any?>)
