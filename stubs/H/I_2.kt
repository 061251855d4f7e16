/* Stand-in for Compose foundation's padding values taken from window insets under their renamed name. */
package H

class I_2(val insets: g0_2)
