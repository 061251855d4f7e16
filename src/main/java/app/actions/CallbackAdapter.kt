/*
 * Wraps a stored listener as a single-argument function, with caseIndex choosing how the argument
 * is unpacked before the listener sees it. The constructor fixes the listener's shape: the
 * no-argument form sets case 6, the two-argument form sets case 2, and the general form takes the
 * index explicitly. invoke casts interestCategories back to that shape, so a mismatched index and
 * listener throws ClassCastException. Cases 0 and 1 return a PackedOffset, case 3 returns the
 * listener's own result, and the rest return Unit.
 */
package app.actions

import app.dispatch2.PurchasesLogger
import app.flow.ReportSheetDetailState
import app.flow.ValueHolder
import app.geometry.PackedOffset
import app.geometry.PackedSize
import app.offsets.OffsetPacking
import app.purchases.dispatch.DrawScope
import app.state.ValueState
import com.android.billingclient.api.BillingConfig
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import java.io.BufferedReader

class CallbackAdapter : Function1<Any?, Any?> {
    val caseIndex: Int
    val interestCategories: Any

    constructor(listener: () -> Any?) {
        this.caseIndex = 6
        this.interestCategories = listener
    }

    constructor(
        interestCategories: (Any?) -> Any?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.interestCategories = interestCategories
    }

    constructor(listener: (Any?, Any?) -> Any?) {
        this.caseIndex = 2
        this.interestCategories = listener
    }

    override fun invoke(p1: Any?): Any? =
        when (this.caseIndex) {
            0 -> {
                // Cases 0 and 1 take the high 32 bits of the packed size and pass that Int to the
                // listener. For example, 0x0000006400000032 gives 100. The returned number goes
                // first in the new offset, with 0 second.
                PackedOffset(
                    OffsetPacking.pack(
                        ((this.interestCategories as (Any?) -> Any?).invoke(
                            ((p1 as PackedSize).packedValue shr 32).toInt()
                        ) as Number).toInt(), 0
                    )
                )
            }

            1 -> {
                PackedOffset(
                    OffsetPacking.pack(
                        ((this.interestCategories as (Any?) -> Any?).invoke(
                            ((p1 as PackedSize).packedValue shr 32).toInt()
                        ) as Number).toInt(), 0
                    )
                )
            }

            2 -> {
                val t = p1 as ReportSheetDetailState
                // The listener receives the state's value as its first argument and the holder's
                // value as its second.
                val value = (t.valueState as ValueState).value
                (this.interestCategories as (Any?, Any?) -> Any?).invoke(
                    value,
                    (t.holder as ValueHolder).value
                )
                Unit
            }

            3 -> {
                (this.interestCategories as (Any?) -> Any?).invoke((p1 as Number).toLong())
            }

            4 -> {
                (this.interestCategories as (Any?) -> Any?).invoke((p1 as BillingConfig).countryCode)
                Unit
            }

            5 -> {
                (this.interestCategories as (Any?) -> Any?).invoke(p1 as CustomerInfo)
                Unit
            }

            6 -> {
                // The error is only cast, never passed on, because the stored listener takes no
                // arguments. A non-error argument still throws here.
                p1 as PurchasesError
                (this.interestCategories as () -> Any?).invoke()
                Unit
            }

            7 -> {
                val error = p1 as PurchasesError

                // The error is logged before the listener runs, so the entry is written even if
                // the listener throws.
                PurchasesLogger.handler.error(
                    "[Purchases] - ERROR",
                    String.format("Error obtaining storefront in Amazon: %s", error),
                    null
                )

                (this.interestCategories as (Any?) -> Any?).invoke(error)
                Unit
            }

            8 -> {
                val map = p1 as Map<*, *>
                (this.interestCategories as (Any?) -> Any?).invoke(
                    Li.p_2.w1(map.values)
                )
                Unit
            }

            9 -> {
                val n = p1 as DrawScope
                (this.interestCategories as (Any?) -> Any?).invoke(n)
                // finish runs only after the listener returns normally. If the listener throws,
                // finish is skipped.
                n.finish()
                Unit
            }

            else -> {
                (this.interestCategories as (Any?) -> Any?).invoke(
                    Li.I_2.G(p1 as BufferedReader)
                )
                Unit
            }
        }

}
