/*
 * One map entry: a key and its value.
 */
package ui

class f_2(override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?>
