/*
 * Stand-in for a back handler registration under an obfuscated name: the owner and the handler state.
 */
package f

class b_2(val owner: androidx.lifecycle.LifecycleOwner, val handler: d_2)
