/* Stand-in for Compose foundation's lazy grid content under its renamed name: the keys of its items. */
package K

class u_2(val keys: List<Any>)
