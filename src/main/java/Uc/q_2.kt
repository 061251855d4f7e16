/* A package that a paywall offers (a). */
package Uc

class q_2(@JvmField val a: jb.d0_2)
