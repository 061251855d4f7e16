/*
 * Stand-in for androidx.collection's simple array map under a renamed package: a plain map.
 */
package collection

class KeyValueMap : HashMap<Any?, Any?>()
