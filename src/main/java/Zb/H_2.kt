/* The packages a paywall offers, under the name a text component's state keeps them by. */
package Zb

typealias H_2 = List<jb.d0_2>
