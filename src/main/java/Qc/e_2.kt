/* A package picked on a paywall (a). */
package Qc

class e_2(@JvmField val a: jb.d0_2)
