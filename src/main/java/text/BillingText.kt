/* Describes a billing result by its debug message and code. */
package text

object BillingText {
    @JvmStatic
    fun describe(result: com.android.billingclient.api.BillingResult): String = keyinput.Conversions.toMessage(result)
}
