/*
 * Packs four unrelated callbacks into one three-argument function, chosen by mode, whose six
 * generic arg fields are cast to the types each mode needs. Mode 0 and the default branch emit UI
 * from a Composer and change flags in p2 and p3. Modes 1 and 2 take a PurchasesError and an
 * ErrorHandlingBehavior, record sync state on the PurchaseCoordinator when told to, and then pass
 * the behavior to handleErrorBehavior with wrapped callbacks. invoke always returns Unit.
 */
package app.dispatch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.googlefonts.Font
import androidx.compose.ui.text.googlefonts.GoogleFont
import androidx.core.content.IntentCompat
import app.dispatch3.ActionDispatcher
import app.actions.ActivityAction
import app.activity.ActivityCallback
import app.backend.ErrorHandlingBehavior
import app.backend.MapConversions
import app.callbacks.TransactionCallback
import app.components.stackComponent
import app.effects.PaywallStateEffect
import app.errors.TransactionErrorCallback
import app.fonts.CustomFontProvider
import app.geometry.Dimension
import app.geometry.FixedDimension
import app.geometry.Size
import app.layout.AlignmentMapper
import app.paywall.DefaultOfferingSelection
import app.paywall.PaywallOptions
import app.paywall.PaywallSettings
import app.purchases.ItemCallbacks
import app.purchases.PurchaseCoordinator
import app.purchases2.ErrorInvoker
import app.purchases2.PurchaseSource
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.ui.revenuecatui.OfferingSelection
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityArgs
import events.StateSnapshot
import com.revenuecat.purchases.ui.revenuecatui.fonts.GoogleFontProvider
import com.revenuecat.purchases.ui.revenuecatui.fonts.PaywallFont
import kotlinx.coroutines.CoroutineScope
import briletra.BrileTra
import paywall.StackScope

/*
 * Mode 0: main stack content aligned inside a box.
 * Mode 1: backend error handling for a cached value.
 * Mode 2: backend error handling for a store transaction.
 * Other modes: the paywall activity's full-size content.
 */
class PaywallScreenLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val mode: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds a mode 1 instance: arg0 is the coordinator, arg1 and arg2 the cache key and value,
     * arg3 the request key, and arg4 and arg5 the success and error callbacks.
     */
    constructor(
        coordinator: PurchaseCoordinator,
        cacheKey: String,
        cacheValue: Boolean?,
        requestKey: String,
        onSuccess: Function1<*, *>,
        onError: Function1<*, *>,
    ) : this(coordinator, cacheKey, cacheValue, requestKey, onSuccess, onError, 1)

    /**
     * Each branch casts p1 to p3 and the arg fields to its own types, so a mode paired with the
     * wrong arguments fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // When the bits under mask 6 are clear, dirty is derived here: 4 if the composer
                // reports scope changed, 2 otherwise; e.g. changed 0 with an unchanged scope gives
                // dirty 2.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // The stack is skipped only when the masked bits equal 18 and the composer can
                // skip; dirty 2 masks to 2, so that pass still composes.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The arg0 style is copied with arg1 wrapped in a FixedDimension before the
                    // stack is drawn.
                    val style = BrileTra.copyWith(
                        arg0 as BrileTra,
                        null,
                        null,
                        FixedDimension((arg1 as Number).toFloat()),
                        false,
                        16776959,
                    )
                    val alignment = AlignmentMapper.toAlignment(arg2 as Size)
                    // Modifier.align is only reachable inside BoxScope, hence the with(scope)
                    // block.
                    val modifier = with(scope) { Modifier.align(alignment) }
                    stackComponent(
                        style,
                        arg3 as StackScope,
                        arg4 as Function2<*, *, *>,
                        modifier,
                        null,
                        false,
                        null,
                        arg5 as ItemCallbacks,
                        composer,
                        0,
                        240,
                    )
                }
            }
            1 -> {
                val error = p1 as PurchasesError
                val behavior = p2 as ErrorHandlingBehavior
                val coordinator = arg0 as PurchaseCoordinator
                // The cache entry is stored only for SHOULD_BE_MARKED_SYNCED, and always before
                // handleErrorBehavior is called; a null cacheValue is passed on as is.
                if (behavior == ErrorHandlingBehavior.SHOULD_BE_MARKED_SYNCED) {
                    coordinator.syncCache.put(arg1 as String, arg2 as Boolean?)
                }
                PurchaseCoordinator.handleErrorBehavior(
                    coordinator,
                    behavior,
                    arg3 as String,
                    { (arg4 as (Any?) -> Any?)(null) },
                    ErrorInvoker(arg5 as (Any?) -> Unit, error, 2),
                )
            }
            2 -> {
                val error = p1 as PurchasesError
                val behavior = p2 as ErrorHandlingBehavior
                val transaction = arg1 as StoreTransaction
                val coordinator = arg0 as PurchaseCoordinator
                // The transaction is synced for the current user id read at this moment, with
                // false and the PurchaseSource from arg2, before the behavior is handled.
                if (behavior == ErrorHandlingBehavior.SHOULD_BE_MARKED_SYNCED) {
                    coordinator.transactionSyncer.syncTransaction(
                        coordinator.backendConfig.currentUserId,
                        transaction,
                        false,
                        arg2 as PurchaseSource,
                    )
                }
                // Both callbacks capture the transaction, and the error callback also captures the
                // error, so arg4 and arg5 are cast to two-argument functions here, not to the
                // one-argument ones used in mode 1.
                PurchaseCoordinator.handleErrorBehavior(
                    coordinator,
                    behavior,
                    arg3 as String,
                    TransactionCallback(21, arg4 as Function2<*, *, *>, transaction),
                    TransactionErrorCallback(27, arg5 as Function2<*, *, *>, transaction, error),
                )
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // The whole body is skipped when the masked bits equal 16 and the composer can
                // skip; otherwise the box node and its content are emitted again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillModifier = Modifier.fillMaxSize()
                    val activity = arg0 as PaywallActivity
                    val offeringSelection: OfferingSelection? = arg1 as OfferingSelection.IdAndPresentedOfferingContext?
                    val args = arg2 as PaywallActivityArgs?
                    val activityListener = arg3 as StateSnapshot
                    val listener = arg4 as StateSnapshot
                    val onStateCreated = arg5 as Function1<*, *>

                    // Full-size box node holding the paywall
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compositeKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(fillModifier)
                    val factory = ComposeUiNode.Constructor
                    // startReusableNode must stay paired with the endNode that closes this branch;
                    // a new node is created only while inserting, otherwise the existing one is
                    // reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied only on first insertion or when it differs from the
                    // remembered one, which avoids a node update on every pass.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)

                    // Each remembered callback sits in its own replace group so that its
                    // rememberedValue slot is read at a stable position.
                    composer.startReplaceGroup(1035101938)
                    val activityChanged = composer.changedInstance(activity)
                    var dismissValue = composer.rememberedValue()
                    // A new ActivityCallback is built only on first composition or when a
                    // different activity instance arrives, so the same function object otherwise
                    // reaches PaywallOptions.
                    if (activityChanged || dismissValue === Composer.Empty) {
                        dismissValue = ActivityCallback(activity, 6)
                        composer.updateRememberedValue(dismissValue)
                    }
                    val dismissRequest = dismissValue as Function0<*>
                    composer.endReplaceGroup()

                    val settings = PaywallSettings.defaults()
                    val purchaseHandler = OfferingSelection.k()
                    // A null selection from arg1 falls back to DefaultOfferingSelection.INSTANCE.
                    val selection = offeringSelection ?: DefaultOfferingSelection.INSTANCE

                    // Google font providers are shared between fonts that use the same provider
                    val googleFontProviders = LinkedHashMap<GoogleFontProvider, GoogleFont.Provider>()
                    // Fonts come from the args parcelled into the activity intent under
                    // paywall_args, not from the args in arg2; a missing extra leaves fontProvider
                    // null.
                    val activityArgs = IntentCompat.getParcelableExtra(
                        activity.intent,
                        "paywall_args",
                        PaywallActivityArgs::class.java,
                    )
                    val fontFamilies = activityArgs?.d
                    val fontProvider = if (fontFamilies != null) {
                        CustomFontProvider(
                            fontFamilies.mapValues { (_, family) ->
                                family?.let {
                                    FontFamily(
                                        it.b.map { font ->
                                            when (font) {
                                                is PaywallFont.ResourceFont -> Font(font.b, font.c, font.d)
                                                is PaywallFont.AssetFont -> Font(font.b, activity.assets, font.c, font.d)
                                                is PaywallFont.GoogleFont -> {
                                                    val provider = font.c
                                                    // getOrPut reuses one provider for equal
                                                    // GoogleFontProvider keys; the map is created fresh
                                                    // on every pass, so the sharing only spans this one
                                                    // build.
                                                    val googleProvider = googleFontProviders.getOrPut(provider) {
                                                        GoogleFont.Provider(provider.c, provider.d, provider.b)
                                                    }
                                                    Font(GoogleFont(font.b), googleProvider, font.d, font.e)
                                                }
                                            }
                                        },
                                    )
                                }
                            },
                        )
                    } else {
                        null
                    }

                    // Defaults to true when arg2 held no args.
                    val shouldDisplayDismissButton = args?.e ?: true
                    composer.startReplaceGroup(1035120923)
                    val activityChangedAgain = composer.changedInstance(activity)
                    var actionValue = composer.rememberedValue()
                    // Same reuse rule as the dismiss callback: ActivityAction is rebuilt only when
                    // the activity instance changes.
                    if (activityChangedAgain || actionValue === Composer.Empty) {
                        actionValue = ActivityAction(activity, 13)
                        composer.updateRememberedValue(actionValue)
                    }
                    val activityAction = actionValue as Function3<*, *, *, *>
                    composer.endReplaceGroup()

                    // Missing args give an empty map, which is still copied into a LinkedHashMap.
                    val extraValues = args?.h ?: emptyMap()
                    val extraValueMap = MapConversions.toLinkedHashMap(extraValues)
                    val options = PaywallOptions(
                        selection,
                        shouldDisplayDismissButton,
                        fontProvider,
                        activityListener,
                        listener,
                        settings,
                        dismissRequest,
                        activityAction,
                        extraValueMap,
                        purchaseHandler,
                    )
                    val state = OfferingSelection.l(options, onStateCreated, composer, 0)

                    composer.startReplaceGroup(1035137137)
                    val stateChanged = composer.changed(state)
                    var effectValue = composer.rememberedValue()
                    // composer.changed compares state with the remembered value by equality, so
                    // PaywallStateEffect is rebuilt only for an unequal state.
                    if (stateChanged || effectValue === Composer.Empty) {
                        effectValue = PaywallStateEffect(state, null)
                        composer.updateRememberedValue(effectValue)
                    }
                    val effect = effectValue as suspend CoroutineScope.() -> Unit
                    composer.endReplaceGroup()

                    // Keyed on Unit, the effect starts once when this node enters composition and
                    // is not restarted when a new effect lambda is remembered later.
                    LaunchedEffect(Unit, effect, composer, 0)
                    OfferingSelection.e(options, composer, 0)
                    // Closes the box node opened by startReusableNode, after its content has been
                    // emitted.
                    composer.endNode()
                }
            }
        }
        return Unit
    }
}
