/*
 * Bundles several unrelated two-argument callbacks into one class: the constructors store four
 * captured values and a kind number, and invoke switches on kind to decide how to cast the
 * captured values and the two call arguments. Most kinds are composable bodies that take a
 * composer and a changed-flags integer, may skip, and then forward the captured values to a
 * rendering function. Kind 8 parses the extended timestamp extra field of a zip entry, kind 9
 * finishes a user switch under the identity manager's lock, and kind 10 turns Amazon receipts into
 * store transactions. The captured fields must hold the types the chosen kind casts to, or invoke
 * throws ClassCastException.
 */
package app.actions

import android.os.Handler
import app.amazon.AmazonPurchaseSource
import app.callbacks.ItemCallbacks
import app.center.CenterData
import app.center.Localization
import app.center.StateSnapshot
import app.center.StringKey
import app.components.ComponentItem
import app.components.ComponentStyle
import app.compose.ComposableBlock
import runtime.compose.ComposableUtils
import app.customercenter.CenterViews
import app.dateformat.DateFormatter
import app.dispatch.ActionLambda
import app.errors.IllegalStateError
import app.flow.TransitionAnimator
import app.flow.TransitionDefaults
import app.flow.TransitionSpec
import app.flow.TransitionState
import app.identity.IdentityManager
import app.io.BufferedInput
import app.layout.BoxPolicies
import app.layout.EdgeInsets
import app.lists.ListState
import app.logging.LogIntent
import app.logging.LogLevelConfig
import app.logging.PurchasesLogger
import app.purchases2.ErrorLogMessage
import app.models.PurchaseState
import app.node.NodeSetters
import app.paywallui.PaywallSemantics
import app.platform.AppHelpers
import app.purchaseinfo.ExpiresDetail
import app.purchaseinfo.PaidPrice
import app.purchaseinfo.PriceKind
import app.purchaseinfo.PurchaseInfo
import app.purchaseinfo.RenewalDetail
import app.purchases2.ErrorCode
import app.purchases2.LogLevel
import app.purchases.MessageLambda
import app.purchases2.PeriodType
import app.render.ComponentRenderer
import app.runnable.DispatchRunnable
import app.runtime.ComposerCompanion
import app.runtime.MutableRecord
import app.runtime.NodeUpdater
import app.runtime.UiComposer
import app.semantics.SemanticsModifiers
import app.sizing.FitMode
import app.sizing.SizeSpec
import app.actions.PaywallLambda
import app.support.MiscUtils
import app.theme.ColorPalette
import app.theme.ViewState
import app.ui.Alignments
import app.ui.ModifierCompanion
import app.ui.ModifierMaterializer
import app.ui.UiModifier
import app.userlog.UserLogMessage
import app.views.ScreenViews
import com.amazon.device.iap.model.Receipt
import com.amazon.device.iap.model.UserData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.Y0_2
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import java.io.IOException
import java.util.Locale
import kotlin.jvm.internal.Lambda
import paywall.StackScope

/**
 * The fields second, third, fourth and first are filled in that order by every constructor, and
 * each kind reads them with its own casts, so one field holds a different type per kind. kind is
 * never checked against a range: any value other than 0 to 12 falls into the last branch of
 * invoke.
 */
class PurchaseLambda(
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val first: Any?,
    val kind: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Kind 1 constructor: the composable block goes into first and the three modifiers into
     * second, third and fourth. This is the layout the kind 1 branch casts from.
     */
    constructor(first: ComposableBlock, second: UiModifier, third: UiModifier, fourth: UiModifier) :
        this(second, third, fourth, first, 1)

    /**
     * The tag argument is dropped; only kind reaches the primary constructor.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, first: Any?, tag: Int, kind: Int) :
        this(second, third, fourth, first, kind)

    /**
     * Kind 10 constructor: onError becomes second, receipts third, user data fourth and onSuccess
     * first, which matches the casts in handlePurchaseHistory. source is not stored.
     */
    constructor(
        source: AmazonPurchaseSource,
        onError: (PurchasesError) -> Unit,
        receipts: List<Receipt>,
        userData: UserData,
        onSuccess: (Map<String, StoreTransaction>) -> Unit,
    ) : this(onError, receipts, userData, onSuccess, 10)

    /**
     * Receives a map from receipt id to SKU and a map of errors, and logs any error keys. It then
     * calls exactly one of the two captured callbacks: onError when the map is empty, otherwise
     * onSuccess with the receipts that did map to a SKU.
     */
    private fun handlePurchaseHistory(tokensToSkusMap: Any?, errors: Any?): Any {
        val tokensToSkusMap = tokensToSkusMap as Map<String, String?>
        val errors = errors as Map<String, Any?>
        if (errors.isNotEmpty()) {
            val intent = LogIntent.AMAZON_ERROR
            // All error keys are joined one per line into a single message, so three failed
            // receipts give one log entry with three lines.
            val message = ErrorLogMessage(intent, errors.keys.joinToString("\n"), 10)
            // Route the message to the log level that matches its intent
            when (intent) {
                // Debug, warn and info output happen only when LogLevelConfig.level is at or below
                // that branch's level, and the message lambda is invoked only when it is logged.
                // Because the intent here is AMAZON_ERROR, the error branch runs and logs without
                // any level check.
                LogIntent.DEBUG, LogIntent.PURCHASE, LogIntent.RC_SUCCESS, LogIntent.USER -> {
                    val level = LogLevel.DEBUG
                    val handler = PurchasesLogger.handler
                    if (LogLevelConfig.level <= level) {
                        handler.debug(com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                    }
                }
                LogIntent.GOOGLE_ERROR, LogIntent.RC_ERROR, LogIntent.AMAZON_ERROR, LogIntent.GALAXY_ERROR ->
                    PurchasesLogger.handler.error("[Purchases] - ERROR", message.invoke() as String, null)
                LogIntent.GOOGLE_WARNING, LogIntent.WARNING, LogIntent.AMAZON_WARNING, LogIntent.GALAXY_WARNING -> {
                    val level = LogLevel.WARN
                    val handler = PurchasesLogger.handler
                    if (LogLevelConfig.level <= level) {
                        handler.warn(com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                    }
                }
                LogIntent.INFO, LogIntent.RC_PURCHASE_SUCCESS -> {
                    val level = LogLevel.INFO
                    val handler = PurchasesLogger.handler
                    if (LogLevelConfig.level <= level) {
                        handler.info(com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                    }
                }
                else -> {}
            }
        }
        // An empty map takes the InvalidReceiptError path even when receipts were supplied. A
        // non-empty errors map on its own does not stop the success path.
        if (tokensToSkusMap.isEmpty()) {
            val error = PurchasesError("Error fetching purchase history. All receipts are invalid.", ErrorCode.InvalidReceiptError)
            (second as (PurchasesError) -> Unit)(error)
        } else {
            val amazonPurchases = third as List<Receipt>
            val amazonUserData = fourth as UserData
            // mapNotNull drops receipts whose receiptId has no SKU entry. With receipts A and B
            // and a map holding only A, one transaction is passed on and B is only logged.
            val amazonReceipts = amazonPurchases.mapNotNull { receipt ->
                val sku = tokensToSkusMap[receipt.receiptId]
                if (sku == null) {
                    val intent = LogIntent.AMAZON_ERROR
                    val message = MessageLambda(intent, 29)
                    when (intent) {
                        LogIntent.DEBUG, LogIntent.PURCHASE, LogIntent.RC_SUCCESS, LogIntent.USER -> {
                            val level = LogLevel.DEBUG
                            val handler = PurchasesLogger.handler
                            if (LogLevelConfig.level <= level) {
                                handler.debug(com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                            }
                        }
                        LogIntent.GOOGLE_ERROR, LogIntent.RC_ERROR, LogIntent.AMAZON_ERROR, LogIntent.GALAXY_ERROR ->
                            PurchasesLogger.handler.error("[Purchases] - ERROR", message.invoke() as String, null)
                        LogIntent.GOOGLE_WARNING, LogIntent.WARNING, LogIntent.AMAZON_WARNING, LogIntent.GALAXY_WARNING -> {
                            val level = LogLevel.WARN
                            val handler = PurchasesLogger.handler
                            if (LogLevelConfig.level <= level) {
                                handler.warn(com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                            }
                        }
                        LogIntent.INFO, LogIntent.RC_PURCHASE_SUCCESS -> {
                            val level = LogLevel.INFO
                            val handler = PurchasesLogger.handler
                            if (LogLevelConfig.level <= level) {
                                handler.info(com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                            }
                        }
                        else -> {}
                    }
                    null
                } else {
                    // Every receipt that has a SKU is passed to L_2.a0 with
                    // PurchaseState.UNSPECIFIED_STATE and the same shared user data.
                    val storeTransaction = com.moloco.sdk.internal.publisher.L_2.a0(receipt, sku, null, PurchaseState.UNSPECIFIED_STATE, amazonUserData)
                    // Each pair is keyed by PurchasesLogger.receiptKey of the receipt id, not by
                    // the raw id.
                    val receiptKey = PurchasesLogger.receiptKey(receipt.receiptId)
                    Pair(receiptKey, storeTransaction)
                }
            }
            // toMap keeps the last pair when two receipts yield the same key, so duplicates
            // collapse into one entry.
            val transactionsBySku = amazonReceipts.toMap()
            (first as (Map<String, StoreTransaction>) -> Unit)(transactionsBySku)
        }
        return Unit
    }

    /**
     * Dispatches on kind, and p1 and p2 mean different things per kind. They are the composer and
     * changed flags for the composable kinds, a header id and data size for kind 8, customer info
     * and a from-cache flag for kind 9, and the two maps for kind 10.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val `$composer` = p1 as UiComposer
                val `$changed` = (p2 as Number).toInt()
                val state = fourth

                // When the low two bits of $changed equal 2 and the composer reports it can skip,
                // nothing is emitted and the call returns at once. The same check opens kinds 1,
                // 2, 6, 11 and the last branch.
                if ((`$changed` and 0b11) == 0b10 && `$composer`.canSkip()) {
                    `$composer`.skipToGroupEnd()
                    return Unit
                }
                val contentTransition = second as TransitionState
                val specLambda = TransitionContent(third as TransitionSpec, 1)
                val converter = TransitionDefaults.floatConverter
                val currentState = contentTransition.currentState()
                `$composer`.startGroup(-438678252)
                // Alpha is 1 when the transition's state equals the captured state in fourth, and
                // 0 otherwise. Example: during a change from A to B with this item holding B, the
                // initial alpha is 0 and the target is 1, so the item fades in.
                val initialAlpha = if (currentState == state) 1.0f else 0.0f
                `$composer`.endGroup(false)
                // The target state is read from the holder's value. Each of the two comparisons
                // sits in its own group under the same key.
                val targetState = (contentTransition.targetStateHolder as MutableRecord).value
                `$composer`.startGroup(-438678252)
                val targetAlpha = if (targetState == state) 1.0f else 0.0f
                `$composer`.endGroup(false)
                // The animation spec comes from invoking TransitionContent, built over the
                // captured spec, on the transition's segment. The float converter then drives the
                // value between the two alphas.
                val alpha = TransitionAnimator.animate(
                    contentTransition,
                    initialAlpha,
                    targetAlpha,
                    specLambda.invoke(contentTransition.segment(), `$composer`, 0) as TransitionSpec,
                    converter,
                    `$composer`,
                    0,
                )
                // The block that applies alpha is cached in the composer's remembered slot. It is
                // rebuilt only when alpha changed or nothing was stored yet.
                val alphaChanged = `$composer`.changed(alpha)
                var alphaBlock = `$composer`.rememberedValue()
                if (alphaChanged || alphaBlock === ComposerCompanion.empty) {
                    alphaBlock = GraphicsLayerAlphaLambda(alpha, 0)
                    `$composer`.updateRememberedValue(alphaBlock)
                }
                val modifier = androidx.compose.ui.graphics.a_2.a(ModifierCompanion.instance, alphaBlock as (Any?) -> Unit)
                val content = first as ComposableBlock
                // Children are measured with a policy aligned to topStart.
                val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                val keyHash = java.lang.Long.hashCode(`$composer`.compoundKeyHash)
                val localMap = `$composer`.currentLocalMap()
                val materializedModifier = ModifierMaterializer.materialize(`$composer`, modifier)
                val nodeFactory = NodeSetters.factory
                // Node creation follows the composer's mode: a new node comes from the factory
                // while inserting, and the existing node is reused otherwise. The measure policy,
                // local map, key hash and modifier setters all run before the content is invoked.
                `$composer`.startNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(nodeFactory)
                } else {
                    `$composer`.useNode()
                }
                NodeUpdater.update(NodeSetters.setMeasurePolicy, `$composer`, measurePolicy)
                NodeUpdater.update(NodeSetters.setLocalMap, `$composer`, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only while inserting or when the remembered value
                // differs from it, so an unchanged hash is not rewritten on recomposition.
                if (`$composer`.inserting || `$composer`.rememberedValue() != keyHash) {
                    NodeHelpers.applyKeyHash(keyHash, `$composer`, keyHash, setKeyHash)
                }
                NodeUpdater.update(NodeSetters.setModifier, `$composer`, materializedModifier)
                // The content receives the same state value that the alpha comparisons use.
                content.invoke(state, `$composer`, 0)
                `$composer`.endGroup(true)
                return Unit
            }

            1 -> {
                val `$composer` = p1 as UiComposer
                val `$changed` = (p2 as Number).toInt()
                // On the non-skip path, the second modifier is chained with the fourth through
                // then, and the result is passed after the first modifier.
                if ((`$changed` and 0b11) == 0b10 && `$composer`.canSkip()) {
                    `$composer`.skipToGroupEnd()
                    return Unit
                }
                (first as ComposableBlock).render(second as UiModifier, (third as UiModifier).then(fourth as UiModifier), `$composer`, 384)
                return Unit
            }

            2 -> {
                val `$composer` = p1 as UiComposer
                val `$changed` = (p2 as Number).toInt()
                if ((`$changed` and 0b11) == 0b10 && `$composer`.canSkip()) {
                    `$composer`.skipToGroupEnd()
                    return Unit
                }
                val item = second as ComponentStyle
                // Copies the style with a SizeSpec that wraps a fresh FitMode and the style's own
                // config value, and with all four insets at zero. The remaining copyWith arguments
                // and the mask are passed as given.
                val newItemData = SizeSpec(FitMode(), item.config.value)
                val newLayoutSpec = EdgeInsets(0f, 0f, 0f, 0f)
                val newItem = ComponentStyle.copyWith(item, newItemData, newLayoutSpec, null, false, 16776535)

                ComponentRenderer.renderComponent(
                    newItem,
                    third as StackScope,
                    (fourth as (Any?, Any?) -> Any?),
                    null,
                    null,
                    false,
                    null,
                    first as ItemCallbacks,
                    `$composer`,
                    0,
                    248,
                )
                return Unit
            }

            3 -> {
                val `$composer` = p1 as UiComposer
                (p2 as Number).toInt()
                // Kinds 3, 4, 5, 7 and 12 cast p2 to Number only as a check. They forward the
                // captured values with NodeUpdater.changedFlags(1) instead of the incoming flags,
                // and none of them tests for skipping.
                Y0_2.j(
                    (second as () -> Any?),
                    third as UiModifier,
                    fourth as ListState,
                    (first as (Any?, Any?) -> Any?),
                    `$composer`,
                    NodeUpdater.changedFlags(1),
                )
                return Unit
            }

            4 -> {
                val `$composer` = p1 as UiComposer
                (p2 as Number).toInt()
                CenterViews.content(
                    second as UiModifier,
                    third as StateSnapshot,
                    fourth as ColorPalette,
                    (first as () -> Any?),
                    `$composer`,
                    NodeUpdater.changedFlags(1),
                )
                return Unit
            }

            5 -> {
                val `$composer` = p1 as UiComposer
                (p2 as Number).toInt()
                io.bidmachine.w0_2.b(
                    second as List<Any?>,
                    (third as (Any?) -> Any?),
                    fourth as String,
                    first as UiModifier,
                    `$composer`,
                    NodeUpdater.changedFlags(1),
                )
                return Unit
            }

            6 -> {
                val `$composer` = p1 as UiComposer
                val `$changed` = (p2 as Number).toInt()
                // The captured values are cast before the skip check, so a wrong captured type
                // throws even when the body would be skipped.
                val locale = first as Locale
                val dateFormatter = fourth as DateFormatter
                val item = second as PurchaseInfo
                val properties = third as Localization
                if ((`$changed` and 0b11) == 0b10 && `$composer`.canSkip()) {
                    `$composer`.skipToGroupEnd()
                    return Unit
                }

                // Each optional row sits in its own group with a fixed key. This keeps the same
                // group structure whether or not the row is shown.
                `$composer`.startGroup(1381999144)
                item.productName?.let { productName ->
                    AppHelpers.infoRow(properties.string(StringKey.PRODUCT_NAME), productName, `$composer`, 0)
                }
                `$composer`.endGroup(false)
                // A PaidPrice shows its formatted text, free maps to a localized word and
                // not-available maps to a dash. Any other price kind throws IllegalStateError.
                val priceValue = when (val price = item.price) {
                    is PaidPrice -> price.formatted
                    PriceKind.free -> properties.string(StringKey.FREE)
                    PriceKind.notAvailable -> "-"
                    else -> throw IllegalStateError(0)
                }
                AppHelpers.infoRow(properties.string(StringKey.PAID_PRICE), priceValue, `$composer`, 0)

                // Status is the localized Inactive string when item.inactive is true and Active
                // otherwise. This row and the price row are always shown.
                val status = when {
                    item.inactive -> properties.string(StringKey.INACTIVE)
                    else -> properties.string(StringKey.ACTIVE)
                }
                AppHelpers.infoRow(properties.string(StringKey.STATUS), status, `$composer`, 0)

                // The Expires or Next renewal label is chosen by the type of the expiration
                // detail. A null detail and an unknown detail each open an empty group with its
                // own key, so each case keeps a distinct group.
                when (val endDetails = item.expiration) {
                    is ExpiresDetail -> {
                        `$composer`.startGroup(1382032022)
                        AppHelpers.infoRow(properties.string(StringKey.EXPIRES), endDetails.text, `$composer`, 0)
                        `$composer`.endGroup(false)
                    }

                    is RenewalDetail -> {
                        `$composer`.startGroup(1382038811)
                        AppHelpers.infoRow(properties.string(StringKey.NEXT_RENEWAL), endDetails.text, `$composer`, 0)
                        `$composer`.endGroup(false)
                    }

                    null -> {
                        `$composer`.startGroup(1382044761)
                        `$composer`.endGroup(false)
                    }

                    else -> {
                        `$composer`.startGroup(-106267635)
                        `$composer`.endGroup(false)
                    }
                }

                `$composer`.startGroup(1382047020)
                // Dates are formatted with the captured formatter and locale. A null date skips
                // the row, but its group is still opened and closed.
                item.unsubscribedAt?.let { date ->
                    AppHelpers.infoRow(properties.string(StringKey.UNSUBSCRIBED_AT), dateFormatter.format(date, locale), `$composer`, 0)
                }
                `$composer`.endGroup(false)

                `$composer`.startGroup(1382055446)
                item.billingIssueDetectedAt?.let { date ->
                    AppHelpers.infoRow(properties.string(StringKey.BILLING_ISSUE_DETECTED_AT), dateFormatter.format(date, locale), `$composer`, 0)
                }
                `$composer`.endGroup(false)

                `$composer`.startGroup(1382064148)
                item.gracePeriodExpiresAt?.let { date ->
                    AppHelpers.infoRow(properties.string(StringKey.GRACE_PERIOD_EXPIRES_AT), dateFormatter.format(date, locale), `$composer`, 0)
                }
                `$composer`.endGroup(false)

                // Trial and intro periods get a localized label. Normal and prepaid give null,
                // which leaves out the Period type row, and any other value throws.
                val periodTypeText = when (item.periodType) {
                    PeriodType.TRIAL -> properties.string(StringKey.TRIAL_PERIOD)
                    PeriodType.INTRO -> properties.string(StringKey.INTRODUCTORY_PRICE)
                    PeriodType.NORMAL, PeriodType.PREPAID -> null
                    else -> throw IllegalStateError(0)
                }
                `$composer`.startGroup(1382073392)
                periodTypeText?.let {
                    AppHelpers.infoRow(properties.string(StringKey.PERIOD_TYPE), it, `$composer`, 0)
                }
                `$composer`.endGroup(false)

                `$composer`.startGroup(1382081512)
                item.refundedAt?.let { date ->
                    AppHelpers.infoRow(properties.string(StringKey.REFUNDED_AT), dateFormatter.format(date, locale), `$composer`, 0)
                }
                `$composer`.endGroup(false)

                // The latest purchase date row comes last and is left out when the date is null.
                item.latestPurchaseDate?.let { date ->
                    AppHelpers.infoRow(properties.string(StringKey.HISTORY_LATEST_PURCHASE_DATE), dateFormatter.format(date, locale), `$composer`, 0)
                }
                return Unit
            }

            7 -> {
                val `$composer` = p1 as UiComposer
                (p2 as Number).toInt()
                ScreenViews.detailScreen(
                    second as CenterData,
                    third as Localization,
                    fourth as UiModifier,
                    first as ViewState,
                    `$composer`,
                    NodeUpdater.changedFlags(1),
                )
                return Unit
            }

            8 -> {
                // Reads one zip extra field: p1 is its header id, p2 its declared data size, and
                // second is the stream the field's data is read from.
                val headerID = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()
                val extendedInfoStream = second as BufferedInput
                // Extended timestamp extra field (0x5455)
                if (headerID == 21589) {
                    // A size below one means not even the flags byte is present, so the field is
                    // rejected before anything is read.
                    if (dataSize < 1) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Flag bits 0, 1 and 2 mark the modification, access and creation times in
                    // that order. Each time that is present adds four bytes.
                    val flags = extendedInfoStream.readByte().toInt()
                    val mtime = (flags and 1) == 1
                    val atime = (flags and 2) == 2
                    val ctime = (flags and 4) == 4

                    // Example: flags 0b011 need 1 + 4 + 4 = 9 bytes, so a declared size of 5
                    // throws while 9 or more is accepted.
                    var expectedSize = 1L
                    if (mtime) expectedSize += 4
                    if (atime) expectedSize += 4
                    if (ctime) expectedSize += 4
                    if (dataSize < expectedSize) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Each present time is read as a little-endian Int of seconds and multiplied
                    // by 1000 to give milliseconds. The times are read in bit order and stored
                    // into third, fourth and first respectively.
                    if (mtime) (third as kotlin.jvm.internal.F_2).b = extendedInfoStream.readIntLe() * 1000L
                    if (atime) (fourth as kotlin.jvm.internal.F_2).b = extendedInfoStream.readIntLe() * 1000L
                    if (ctime) (first as kotlin.jvm.internal.F_2).b = extendedInfoStream.readIntLe() * 1000L
                }
                // Any other header id returns without reading from the stream.
                return Unit
            }

            9 -> {
                // Completes a switch from previousUserId to newUserId using the fetched
                // CustomerInfo. All cache updates happen while holding the manager's monitor.
                val info = p1 as CustomerInfo
                val fromCache = p2 as Boolean
                val manager = second as IdentityManager
                val previousUserId = fourth as String
                val newUserId = first as String
                synchronized(manager) {
                    val intent = LogIntent.USER
                    // The USER intent routes to the debug branch, which logs only if the
                    // configured level allows DEBUG. Here the tag is the prefix followed by the
                    // level name.
                    val message = UserLogMessage(intent, newUserId, fromCache, 2)
                    when (intent) {
                        LogIntent.DEBUG, LogIntent.PURCHASE, LogIntent.RC_SUCCESS, LogIntent.USER -> {
                            val level = LogLevel.DEBUG
                            val handler = PurchasesLogger.handler
                            if (LogLevelConfig.level <= level) {
                                handler.debug("[Purchases] - " + level.name, message.invoke() as String)
                            }
                        }
                        LogIntent.GOOGLE_ERROR, LogIntent.RC_ERROR, LogIntent.AMAZON_ERROR, LogIntent.GALAXY_ERROR ->
                            PurchasesLogger.handler.error("[Purchases] - ERROR", message.invoke() as String, null)
                        LogIntent.GOOGLE_WARNING, LogIntent.WARNING, LogIntent.AMAZON_WARNING, LogIntent.GALAXY_WARNING -> {
                            val level = LogLevel.WARN
                            val handler = PurchasesLogger.handler
                            if (LogLevelConfig.level <= level) {
                                handler.warn("[Purchases] - " + level.name, message.invoke() as String)
                            }
                        }
                        LogIntent.INFO, LogIntent.RC_PURCHASE_SUCCESS -> {
                            val level = LogLevel.INFO
                            val handler = PurchasesLogger.handler
                            if (LogLevelConfig.level <= level) {
                                handler.info("[Purchases] - " + level.name, message.invoke() as String)
                            }
                        }
                        else -> {}
                    }
                    // Order of updates: drop the old user from the device cache, set the new id,
                    // and reset the old user's subscriber cache. Then store the new id and its
                    // customer info before migration runs.
                    manager.deviceCache.removeUser(previousUserId)
                    manager.updateUser(newUserId)
                    manager.subscriberCache.resetUser(previousUserId)
                    manager.deviceCache.saveUser(newUserId)
                    manager.deviceCache.saveCustomerInfo(info, newUserId)
                    IdentityManager.migrate(manager, previousUserId, newUserId)
                    // The notifier runnable is posted on the notifier's Handler only when the id
                    // really changes and the previous id is not anonymous. Moving away from an
                    // anonymous id, or to the same id, posts nothing.
                    if (previousUserId != newUserId && !IdentityManager.idValidator.isAnonymous(previousUserId)) {
                        val notifier = manager.notifier
                        (notifier.handler.value as Handler).post(DispatchRunnable(notifier, 6))
                    }
                    // sync runs last inside the lock. The captured ActionLambda is then called
                    // with the info and the from-cache flag after the lock is released, so the
                    // caches are already updated when it runs.
                    manager.syncTracker.sync()
                }
                (third as ActionLambda).invoke(info, fromCache)
                return Unit
            }

            10 -> {
                // handlePurchaseHistory expects the token-to-SKU map as p1 and the errors map as
                // p2.
                return handlePurchaseHistory(p1, p2)
            }

            11 -> {
                val `$composer` = p1 as UiComposer
                val `$changed` = (p2 as Number).toInt()
                if ((`$changed` and 0b11) == 0b10 && `$composer`.canSkip()) {
                    `$composer`.skipToGroupEnd()
                    return Unit
                }
                // The modifier built by d_2.b from the base modifier and 1.0f is passed as the
                // item's modifier, followed by the callbacks from first.
                val modifier = androidx.compose.foundation.layout.d_2.b(ModifierCompanion.instance, 1.0f)
                ScreenViews.itemView(
                    second as ComponentItem,
                    third as PaywallLambda,
                    (fourth as (Any?, Any?) -> Any?),
                    modifier,
                    first as ItemCallbacks,
                    `$composer`,
                    0b110000000000,
                    0,
                )
                return Unit
            }

            12 -> {
                val `$composer` = p1 as UiComposer
                (p2 as Number).toInt()
                MiscUtils.paywallContent(
                    second as PaywallLambda,
                    (third as (Any?, Any?) -> Any?),
                    fourth as UiModifier,
                    first as ItemCallbacks,
                    `$composer`,
                    NodeUpdater.changedFlags(1),
                )
                return Unit
            }

            else -> {
                // Handles kind 13 and every other value no branch above matched. The paywall frame
                // gets a semantics modifier and two booleans that tell whether each optional
                // action was supplied.
                val `$composer` = p1 as UiComposer

                if (((p2 as Number).toInt() and 3) == 0b10 && `$composer`.canSkip()) {
                    `$composer`.skipToGroupEnd()
                    return Unit
                }
                val state = second as PaywallLambda
                val modifier = SemanticsModifiers.semantics(androidx.compose.foundation.layout.d_2.c, false, PaywallSemantics.properties)
                // Either action may be null. A null action only turns its matching boolean false
                // and is still handed to the ActionLambda content.
                val firstAction = third as ((Any?, Any?) -> Any?)?
                val hasFirstAction = firstAction != null
                // The inner content is an ActionLambda over the captured block and both actions.
                // It is passed through ComposableUtils.rememberLambda under a fixed key.
                val secondAction = fourth as ((Any?, Any?) -> Any?)?
                MiscUtils.paywallFrame(
                    state,
                    modifier,
                    hasFirstAction,
                    secondAction != null,
                    ComposableUtils.rememberLambda(
                        1280656761,
                        ActionLambda(first as ComposableBlock, firstAction, secondAction, 23),
                        `$composer`,
                    ),
                    `$composer`,
                    24576,
                    0,
                )
                return Unit
            }
        }
    }
}
