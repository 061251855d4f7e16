/* The key of a subscriber attribute, as the backend names it (a). */
package Hb

sealed class G_2(@JvmField val a: String)
