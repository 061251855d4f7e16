/* Stand-in for Compose foundation's padding values under their renamed name: the window insets' padding values. */
package H

typealias S_2 = J_2
