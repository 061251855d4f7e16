/*
 * A list of values kept in an array: the first count items are in use.
 */
package collect

class ValueList(val items: Array<Any?>, val count: Int)
