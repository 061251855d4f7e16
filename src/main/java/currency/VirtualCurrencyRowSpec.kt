/*
 * The corner radius of a group of virtual-currency rows, in dp; each row rounds only the corners
 * on the group's outer edges.
 */
package currency

class VirtualCurrencyRowSpec(val cornerRadius: Float)
