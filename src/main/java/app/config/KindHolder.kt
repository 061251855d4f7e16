/*
 * A configuration part known only by its kind.
 */
package app.config

class KindHolder(val kind: Int)
