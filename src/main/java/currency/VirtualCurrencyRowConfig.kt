/*
 * How a virtual-currency row writes a balance: in the number format of its locale.
 */
package currency

import java.util.Locale

class VirtualCurrencyRowConfig(val locale: Locale)
