/* Stand-in for Compose foundation's WindowInsets under another renamed name. */
package Y

typealias d_2 = H.g0_2
