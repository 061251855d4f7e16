/* A fixed sequence of characters, read by index. */
package qi

class t_2(@JvmField val a: CharSequence)
