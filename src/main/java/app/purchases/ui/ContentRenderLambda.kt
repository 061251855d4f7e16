/*
 * Packs six two-argument bodies into one lambda, chosen by kind: kind 1 handles a failed remote
 * config request, and each of the others forwards the stored fields to one composable renderer
 * together with number. The constructors fill primary, secondary, tertiary, flag and number
 * differently for each kind. Each branch of invoke casts them back to the types its constructor
 * took, so fields set for one kind cannot be read by another.
 */
package app.purchases.ui

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.Y0_2
import com.revenuecat.purchases.PurchasesError
import java.net.URL
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ContentRenderLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val secondary: Any?

    @JvmField
    val number: Int

    @JvmField
    val flag: Boolean

    @JvmField
    val primary: Any?

    @JvmField
    val tertiary: Any?

    constructor(source: Eb.RemoteConfigSource, requestId: Int, flag: Boolean, path: String, cached: Eb.CachedRemoteConfig?) : super(2) {
        // Later code reads only whether cached is null, and requestId is kept in number so it can
        // be compared with the latest request id.
        kind = 1
        secondary = source
        number = requestId
        this.flag = flag
        primary = path
        tertiary = cached
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as a0.p_2
                (p2 as Number).toInt()
                // The expression number or 1 forces the lowest bit on, so changed 6 becomes 7.
                LabeledItems.item(
                    primary as String,
                    flag,
                    secondary as LabelItemScope,
                    tertiary as () -> Unit,
                    composer,
                    a0.x_2.w(number or 1)
                )
                return Unit
            }

            1 -> {
                val error = p1 as PurchasesError
                val behavior = p2 as ub.RemoteConfigRetryBehavior
                val source = secondary as Eb.RemoteConfigSource
                val requestId = number
                val flagValue = flag
                val path = primary as String
                val hasCached = if ((tertiary as Eb.CachedRemoteConfig?) != null) 1 else 0
                // A retry happens only when the error asks for one and no cached config exists. In
                // every other case the error is reported, but only if source.j(requestId) is true.
                if (behavior == ub.RemoteConfigRetryBehavior.SHOULD_RETRY && hasCached == 0) {
                    // A stale request is dropped: if source.n_2 now holds another id, for example
                    // 4 here against requestId 3, nothing is retried or reported.
                    if (source.n_2.get() == requestId) {
                        val level = app.purchases2.Q_2.VERBOSE
                        val logger: app.purchases2.O_2 = ub.E_2.a
                        // The verbose line is written only when ub.o_2.a compares at or below
                        // VERBOSE.
                        if (ub.o_2.a.compareTo(level) <= 0) {
                            logger.j(
                                "[Purchases] - " + level.name,
                                "Main remote config request failed with no cached config; trying the fallback endpoint."
                            )
                        }
                        val client: ub.j_2 = source.a
                        // Both callbacks carry requestId and source, so the fallback's outcome is
                        // tied to this request.
                        val onSuccess = Eb.RemoteConfigKeeper(requestId, 0, source)
                        val onError = Ac.RemoteConfigErrorReporter(requestId, 1, source)
                        // Without a fallback URL, the error is reported and passed to onError, so
                        // the caller still receives a failure for this requestId.
                        val url = Li.p_2.c1(client.a.q) as URL?
                        if (url == null) {
                            val fallbackError = PurchasesError(
                                "No fallback base URL configured for remote config.",
                                app.purchases2.A0_2.UnknownError
                            )
                            ub.E_2.g(fallbackError)
                            onError.invoke(fallbackError)
                        } else {
                            val endpoint = Bb.RemoteConfigEndpoint(path)
                            val delegate = ub.m(
                                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2.e0(
                                    endpoint.d(false)
                                ),
                                flagValue
                            )
                            val request = ub.g_2(client, url, endpoint, delegate, 0)
                            // The call on client runs while holding the client's lock, so
                            // concurrent retries go through it one at a time; the priority comes
                            // from flag.
                            synchronized(client) {
                                val priority = ub.BackendRequestDelay.a(flagValue)
                                client.a(client.v, request, client.f, delegate, Pair(onSuccess, onError), priority)
                            }
                        }
                    }
                } else if (source.j(requestId)) {
                    ub.E_2.g(error)
                }
                return Unit
            }

            2 -> {
                val composer = p1 as a0.p_2
                (p2 as Number).toInt()
                Jc.PaywallText.k(
                    primary as W0.h_2,
                    secondary as androidx.compose.ui.text.TextStyle,
                    flag,
                    tertiary as androidx.compose.ui.Modifier,
                    composer,
                    a0.x_2.w(number or 1)
                )
                return Unit
            }

            3 -> {
                val composer = p1 as a0.p_2
                (p2 as Number).toInt()
                Y0_2.c(
                    primary as Sc.m,
                    secondary as Sc.PaywallScreenViewModel,
                    flag,
                    tertiary as Mb.PaywallDisplayOptions,
                    composer,
                    a0.x_2.w(number or 1)
                )
                return Unit
            }

            4 -> {
                val composer = p1 as a0.p_2
                (p2 as Number).toInt()
                Y0_2.g(
                    flag,
                    primary as () -> Any?,
                    secondary as Mb.PaywallDisplayOptions,
                    tertiary as androidx.compose.ui.Modifier,
                    composer,
                    a0.x_2.w(number or 1)
                )
                return Unit
            }

            else -> {
                val composer = p1 as a0.p_2
                (p2 as Number).toInt()
                // Unlike the other renderer branches, this one passes number as its own argument
                // and builds the last argument from a plain 1.
                rc.TabRenderer.b(
                    primary as ui.tabcontrol.Y_2,
                    secondary as K.d_2,
                    flag,
                    number,
                    tertiary as rc.TabLayout,
                    composer,
                    a0.x_2.w(1)
                )
                return Unit
            }
        }
    }

    constructor(
        content: ui.tabcontrol.Y_2,
        padding: K.d_2,
        flag: Boolean,
        number: Int,
        layout: rc.TabLayout,
        changed: Int
    ) : super(2) {
        kind = 5
        primary = content
        secondary = padding
        this.flag = flag
        this.number = number
        tertiary = layout
    }

    constructor(
        primary: Any?,
        secondary: Any?,
        flag: Boolean,
        tertiary: Any?,
        number: Int,
        kind: Int
    ) : super(2) {
        // The caller picks kind, so the arguments must have the types that kind's branch casts to;
        // otherwise invoke throws ClassCastException.
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.flag = flag
        this.tertiary = tertiary
        this.number = number
    }

    constructor(label: String, enabled: Boolean, itemScope: LabelItemScope, onClick: () -> Unit, changed: Int) : super(2) {
        // This feeds the same item call as ContentLambda kind 0, with changed kept in number.
        kind = 0
        primary = label
        flag = enabled
        secondary = itemScope
        tertiary = onClick
        number = changed
    }

    constructor(flag: Boolean, action: () -> Any?, layout: Mb.PaywallDisplayOptions, modifier: androidx.compose.ui.Modifier, changed: Int) : super(2) {
        // Kind 4 puts the action in primary and its Mb.PaywallDisplayOptions in secondary, while kind 3 reads its
        // Mb.PaywallDisplayOptions from tertiary.
        kind = 4
        this.flag = flag
        primary = action
        secondary = layout
        tertiary = modifier
        number = changed
    }
}
