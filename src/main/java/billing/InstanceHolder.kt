/*
 * Gives the configured purchases instance.
 */
package billing

import com.revenuecat.purchases.e_2

object InstanceHolder {
    fun current(): e_2 = e_2.b()
}
