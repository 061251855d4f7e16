/*
 * Function object built from a label and a detail string, with kind choosing its behavior: kind 0
 * turns a number into a string, and the other kinds log a purchases event and return Unit. The
 * logging kinds build a message object and send it through PurchasesLogger.logger. The category
 * decides which log method is used, and for non-error categories a LogLevelConfig threshold
 * decides whether anything is written. Kind 1 logs under PURCHASE at debug, while kinds 2 and 3
 * log under RC_ERROR as errors. Each branch casts p1, so an argument of the wrong type throws.
 */
package app.paywall

import helpers.HashUtils
import app.purchases2.ErrorMessage
import app.purchases2.LogLevel
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import strings.TextUtils
import purchaselog.LogCategory
import purchaselog.LogLevelConfig
import purchaselog.PurchasesLogger
import messages.MessageBuilder

/**
 * label and detail feed both the string built by kind 0 and the message objects of the logging
 * kinds. kind is fixed per instance, so one instance always takes the same branch.
 */
class PurchaseLogger(
    val label: String,
    val detail: String,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The return type is Any? because kind 0 yields a String and the other kinds yield Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 must be a non-null Number. toInt drops any fraction, so 2.9 becomes 2.
                val n = (p1 as Number).toInt()
                val count = n
                // A zero count returns an empty string before any length work.
                if (count == 0) return ""
                // len comes from HashUtils.totalLength over label's length, 1 and detail. It is
                // the cutoff between truncating label and joining the two strings.
                val len = HashUtils.totalLength(label.length, 1, detail)
                if (count < len) {
                    val baseName = label.trim()
                    // end is bounded by the untrimmed label's length, and take tolerates an end
                    // past the trimmed length. count must not be negative, because Math.min would
                    // pass it on and take rejects negative lengths.
                    val end = Math.min(count, label.length)
                    // Example with len above 2: label " abc " and count 2 give end 2, trimmed
                    // "abc", then "ab". The outer trim removes any space exposed at the cut, so "a
                    // b" cut to 2 becomes "a".
                    return baseName.take(end).trim()
                }
                // Reached when count is at least len. The result is whatever TextUtils.join builds
                // from detail, ":" and label.
                return TextUtils.join(detail, ":", label)
            }
            1 -> {
                val info = p1 as CustomerInfo
                // The category is fixed, so of the when below only the DEBUG, USER and PURCHASE
                // branch can run for this kind.
                val category = LogCategory.PURCHASE
                // The message object is invoked only inside a branch, so its text is produced only
                // when that branch logs.
                val lazyMessage = MessageBuilder(category, label, detail, 3)
                when (category) {
                    // Error categories log unconditionally, with no threshold check, and pass null
                    // as the third argument.
                    LogCategory.GOOGLE_ERROR,
                    LogCategory.RC_ERROR,
                    LogCategory.AMAZON_ERROR,
                    LogCategory.GALAXY_ERROR -> PurchasesLogger.logger.error("[Purchases] - ERROR", lazyMessage(), null)

                    LogCategory.DEBUG,
                    LogCategory.USER,
                    LogCategory.PURCHASE -> {
                        // Each non-error branch compares LogLevelConfig.level with its own level
                        // and logs only when the configured level is at or below it. Otherwise the
                        // message is skipped and lazyMessage is never invoked.
                        val lvl = LogLevel.DEBUG
                        if (LogLevelConfig.level <= lvl) {
                            PurchasesLogger.logger.debug(
                                com.moloco.sdk.internal.E_2.p(lvl, StringBuilder("[Purchases] - ")),
                                lazyMessage()
                            )
                        }
                    }

                    // INFO and RC_PURCHASE_SUCCESS share the info level and method, while
                    // RC_SUCCESS maps to debug like DEBUG.
                    LogCategory.INFO -> {
                        val lvl = LogLevel.INFO
                        if (LogLevelConfig.level <= lvl) {
                            PurchasesLogger.logger.info(
                                com.moloco.sdk.internal.E_2.p(lvl, StringBuilder("[Purchases] - ")),
                                lazyMessage()
                            )
                        }
                    }

                    // All warning categories, platform-specific or not, collapse to one warn call
                    // at the WARN level.
                    LogCategory.WARNING,
                    LogCategory.GOOGLE_WARNING,
                    LogCategory.AMAZON_WARNING,
                    LogCategory.GALAXY_WARNING -> {
                        val lvl = LogLevel.WARN
                        if (LogLevelConfig.level <= lvl) {
                            PurchasesLogger.logger.warn(
                                com.moloco.sdk.internal.E_2.p(lvl, StringBuilder("[Purchases] - ")),
                                lazyMessage()
                            )
                        }
                    }

                    LogCategory.RC_PURCHASE_SUCCESS -> {
                        val lvl = LogLevel.INFO
                        if (LogLevelConfig.level <= lvl) {
                            PurchasesLogger.logger.info(
                                com.moloco.sdk.internal.E_2.p(lvl, StringBuilder("[Purchases] - ")),
                                lazyMessage()
                            )
                        }
                    }

                    LogCategory.RC_SUCCESS -> {
                        val lvl = LogLevel.DEBUG
                        if (LogLevelConfig.level <= lvl) {
                            PurchasesLogger.logger.debug(
                                com.moloco.sdk.internal.E_2.p(lvl, StringBuilder("[Purchases] - ")),
                                lazyMessage()
                            )
                        }
                    }

                    else -> {}
                }
                // The logging kinds return Unit whether or not anything was written.
                return Unit
            }
            2 -> {
                // p1 must be a PurchasesError; it is handed to ErrorMessage rather than logged
                // directly.
                val error = p1 as PurchasesError
                // With RC_ERROR fixed, only the first branch below runs, so this kind always logs
                // at error regardless of LogLevelConfig.
                val category = LogCategory.RC_ERROR
                // The final argument 0 separates this message from the one built by the last
                // branch, which passes 1.
                val lazyMessage = ErrorMessage(category, label, detail, error, 0)
                when (category) {
                    LogCategory.GOOGLE_ERROR,
                    LogCategory.RC_ERROR,
                    LogCategory.AMAZON_ERROR,
                    LogCategory.GALAXY_ERROR -> PurchasesLogger.logger.error("[Purchases] - ERROR", lazyMessage(), null)

                    // These branches mirror kind 1's level mapping but are not reached while the
                    // category is RC_ERROR.
                    LogCategory.DEBUG,
                    LogCategory.USER,
                    LogCategory.PURCHASE -> {
                        val lvl = LogLevel.DEBUG
                        if (LogLevelConfig.level <= lvl) {
                            PurchasesLogger.logger.debug(
                                com.moloco.sdk.internal.E_2.p(lvl, StringBuilder("[Purchases] - ")),
                                lazyMessage()
                            )
                        }
                    }

                    LogCategory.INFO -> {
                        val lvl = LogLevel.INFO
                        if (LogLevelConfig.level <= lvl) {
                            PurchasesLogger.logger.info(
                                com.moloco.sdk.internal.E_2.p(lvl, StringBuilder("[Purchases] - ")),
                                lazyMessage()
                            )
                        }
                    }

                    LogCategory.WARNING,
                    LogCategory.GOOGLE_WARNING,
                    LogCategory.AMAZON_WARNING,
                    LogCategory.GALAXY_WARNING -> {
                        val lvl = LogLevel.WARN
                        if (LogLevelConfig.level <= lvl) {
                            PurchasesLogger.logger.warn(
                                com.moloco.sdk.internal.E_2.p(lvl, StringBuilder("[Purchases] - ")),
                                lazyMessage()
                            )
                        }
                    }

                    LogCategory.RC_PURCHASE_SUCCESS -> {
                        val lvl = LogLevel.INFO
                        if (LogLevelConfig.level <= lvl) {
                            PurchasesLogger.logger.info(
                                com.moloco.sdk.internal.E_2.p(lvl, StringBuilder("[Purchases] - ")),
                                lazyMessage()
                            )
                        }
                    }

                    LogCategory.RC_SUCCESS -> {
                        val lvl = LogLevel.DEBUG
                        if (LogLevelConfig.level <= lvl) {
                            PurchasesLogger.logger.debug(
                                com.moloco.sdk.internal.E_2.p(lvl, StringBuilder("[Purchases] - ")),
                                lazyMessage()
                            )
                        }
                    }

                    else -> {}
                }
                return Unit
            }
            else -> {
                // Same flow as kind 2: p1 must be a PurchasesError and the category is fixed to
                // RC_ERROR.
                val error = p1 as PurchasesError
                val category = LogCategory.RC_ERROR
                // Only the trailing 1 differs from kind 2's ErrorMessage arguments.
                val lazyMessage = ErrorMessage(category, label, detail, error, 1)
                when (category) {
                    LogCategory.GOOGLE_ERROR,
                    LogCategory.RC_ERROR,
                    LogCategory.AMAZON_ERROR,
                    LogCategory.GALAXY_ERROR -> PurchasesLogger.logger.error("[Purchases] - ERROR", lazyMessage(), null)

                    LogCategory.DEBUG,
                    LogCategory.USER,
                    LogCategory.PURCHASE -> {
                        val lvl = LogLevel.DEBUG
                        if (LogLevelConfig.level <= lvl) {
                            PurchasesLogger.logger.debug(
                                com.moloco.sdk.internal.E_2.p(lvl, StringBuilder("[Purchases] - ")),
                                lazyMessage()
                            )
                        }
                    }

                    LogCategory.INFO -> {
                        val lvl = LogLevel.INFO
                        if (LogLevelConfig.level <= lvl) {
                            PurchasesLogger.logger.info(
                                com.moloco.sdk.internal.E_2.p(lvl, StringBuilder("[Purchases] - ")),
                                lazyMessage()
                            )
                        }
                    }

                    LogCategory.WARNING,
                    LogCategory.GOOGLE_WARNING,
                    LogCategory.AMAZON_WARNING,
                    LogCategory.GALAXY_WARNING -> {
                        val lvl = LogLevel.WARN
                        if (LogLevelConfig.level <= lvl) {
                            PurchasesLogger.logger.warn(
                                com.moloco.sdk.internal.E_2.p(lvl, StringBuilder("[Purchases] - ")),
                                lazyMessage()
                            )
                        }
                    }

                    LogCategory.RC_PURCHASE_SUCCESS -> {
                        val lvl = LogLevel.INFO
                        if (LogLevelConfig.level <= lvl) {
                            PurchasesLogger.logger.info(
                                com.moloco.sdk.internal.E_2.p(lvl, StringBuilder("[Purchases] - ")),
                                lazyMessage()
                            )
                        }
                    }

                    LogCategory.RC_SUCCESS -> {
                        val lvl = LogLevel.DEBUG
                        if (LogLevelConfig.level <= lvl) {
                            PurchasesLogger.logger.debug(
                                com.moloco.sdk.internal.E_2.p(lvl, StringBuilder("[Purchases] - ")),
                                lazyMessage()
                            )
                        }
                    }

                    else -> {}
                }
                // Any kind other than 0, 1 or 2 ends here, so kind 7, for example, also logs the
                // message built with 1.
                return Unit
            }
        }
    }
}
