/*
 * Turns layout, UI and purchase results into calls on an optional listener, with caseIndex
 * choosing how the argument is wrapped first. Cases 0 and 1 build offsets from the low half of a
 * packed size, cases 2, 4 and 5 forward offers and events, and cases 6 to 13 wrap results in
 * CustomerInfoWrapper, CustomerInfoSuccess or CustomerInfoResult. Every other index logs a
 * purchase error before wrapping it. Cases that use !! throw NullPointerException on a null
 * listener, while the others silently skip the call.
 */
package app.actions

import app.billing.SubscriptionOffer
import app.dispatch2.LogCategory
import app.dispatch2.LogLevelConfig
import app.dispatch2.PurchasesLogger
import app.events.UiEvent
import app.geometry.PackedOffset
import app.geometry.PackedSize
import app.logging.ErrorLogMessage
import app.offsets.OffsetPacking
import app.operations.OperationResult
import app.paywall.OfferItem
import app.purchases2.CustomerInfoResult
import app.purchases2.CustomerInfoSuccess
import app.purchases2.CustomerInfoWrapper
import app.purchases2.LogLevel
import app.results.ResultState
import app.results.ResultStateFinished
import app.results.ResultStateLoading
import app.results.ResultStatePending
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError

class ResultCallbackAdapter(
    val interestCategories: ((Any?) -> Any?)?,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? =
        when (this.caseIndex) {
            0 -> {
                // The low 32 bits of the packed value feed the listener; for example,
                // 0x0000006400000032 gives 50. The listener's result becomes the second
                // coordinate, with the first fixed at 0.
                PackedOffset(
                    OffsetPacking.pack(
                        0,
                        (
                                this.interestCategories!!.invoke(
                                    ((p1 as PackedSize).packedValue and 0xFFFFFFFFL).toInt()
                                ) as Number
                                ).toInt()
                    )
                )
            }

            1 -> {
                PackedOffset(
                    OffsetPacking.pack(
                        0,
                        (
                                this.interestCategories!!.invoke(
                                    ((p1 as PackedSize).packedValue and 0xFFFFFFFFL).toInt()
                                ) as Number
                                ).toInt()
                    )
                )
            }

            2 -> {
                // Each call wraps the offer in a new OfferItem, so the listener never sees the raw
                // SubscriptionOffer.
                this.interestCategories!!.invoke(OfferItem(p1 as SubscriptionOffer))
                Unit
            }

            3 -> {
                val result = p1 as ResultState
                // Only finished results reach the listener. Pending and loading states are
                // dropped, and the call returns Unit either way.
                if (result !is ResultStatePending && result !is ResultStateLoading && result is ResultStateFinished) {
                    interestCategories?.invoke(result)
                }
                Unit
            }

            4 -> {
                this.interestCategories!!.invoke(p1 as UiEvent)
                Unit
            }

            5 -> {
                this.interestCategories!!.invoke(p1 as UiEvent)
                Unit
            }

            6 -> {
                // Cases 6, 7 and 8 differ only in the second wrapper argument: true, null and
                // false respectively.
                interestCategories?.invoke(CustomerInfoWrapper(p1 as OperationResult, true))
                Unit
            }

            7 -> {
                interestCategories?.invoke(CustomerInfoWrapper(p1 as OperationResult, null))
                Unit
            }

            8 -> {
                interestCategories?.invoke(CustomerInfoWrapper(p1 as OperationResult, false))
                Unit
            }

            9 -> {
                // Errors are wrapped in CustomerInfoResult and customer info in
                // CustomerInfoSuccess, so the listener can tell them apart by type.
                interestCategories?.invoke(CustomerInfoResult(p1 as PurchasesError))
                Unit
            }

            10 -> {
                interestCategories?.invoke(CustomerInfoSuccess(p1 as CustomerInfo))
                Unit
            }

            11 -> {
                interestCategories?.invoke(CustomerInfoSuccess(p1 as CustomerInfo))
                Unit
            }

            12 -> {
                interestCategories?.invoke(CustomerInfoResult(p1 as PurchasesError))
                Unit
            }

            13 -> {
                interestCategories?.invoke(CustomerInfoSuccess(p1 as CustomerInfo))
                Unit
            }

            else -> {
                val error = p1 as PurchasesError
                // The category is fixed, so the when below always takes the GOOGLE_ERROR branch.
                val logCategory = LogCategory.GOOGLE_ERROR

                // The message is formatted only when lambda.invoke runs inside the branch taken. A
                // branch filtered out by its level check never builds the string.
                val lambda = ErrorLogMessage(logCategory, error, 2)

                when (logCategory) {
                    LogCategory.DEBUG,
                    LogCategory.PURCHASE,
                    LogCategory.RC_SUCCESS,
                    LogCategory.USER,
                        -> {
                        val debug = LogLevel.DEBUG
                        // The debug message is written only when the configured level compares at
                        // or below DEBUG.
                        if (LogLevelConfig.level <= debug)
                            PurchasesLogger.handler.debug(
                                com.moloco.sdk.internal.E_2.p(debug, StringBuilder("[Purchases] - ")),
                                lambda.invoke() as String
                            )
                    }

                    LogCategory.GOOGLE_ERROR,
                    LogCategory.RC_ERROR,
                    LogCategory.AMAZON_ERROR,
                    LogCategory.GALAXY_ERROR,
                        -> {
                        // Error categories log unconditionally, with no check against
                        // LogLevelConfig.
                        PurchasesLogger.handler.error(
                            "[Purchases] - ERROR",
                            lambda.invoke() as String,
                            null
                        )
                    }

                    LogCategory.GOOGLE_WARNING,
                    LogCategory.WARNING,
                    LogCategory.AMAZON_WARNING,
                    LogCategory.GALAXY_WARNING,
                        -> {
                        val warn = LogLevel.WARN
                        if (LogLevelConfig.level <= warn)
                            PurchasesLogger.handler.warn(
                                com.moloco.sdk.internal.E_2.p(warn, StringBuilder("[Purchases] - ")),
                                lambda.invoke() as String
                            )
                    }

                    LogCategory.INFO,
                    LogCategory.RC_PURCHASE_SUCCESS,
                        -> {
                        val info = LogLevel.INFO
                        if (LogLevelConfig.level <= info)
                            PurchasesLogger.handler.info(
                                com.moloco.sdk.internal.E_2.p(info, StringBuilder("[Purchases] - ")),
                                lambda.invoke() as String
                            )
                    }
                }

                // The listener is called after logging, with the error wrapped the same way as in
                // cases 9 and 12.
                interestCategories?.invoke(CustomerInfoResult(error))
                Unit
            }
        }

}
