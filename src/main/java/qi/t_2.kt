/* A fixed list of values, read by index. */
package qi

class t_2(@JvmField val a: Array<Any?>)
