/*
 * Packs many small unrelated actions into one no-argument function, where kind picks the action
 * and input is cast to the type that action expects. A wrong input type for a kind fails with a
 * ClassCastException at the cast. Some kinds return a value, such as a file, string, request, draw
 * cache or status. Others run a side effect and return Unit. Kinds outside 0 to 22, including
 * negative ones, all fall into the final branch.
 */
package app.dispatch3

import adstate.AdSession

import android.app.Application
import android.content.res.Configuration
import android.os.Build
import android.webkit.ConsoleMessage

import animation.InsertAnimationInfo

import buttonstate.ButtonActionResolver

import cache.LazyCacheEntry

import cachefiles.CacheEntryFile

import callbacks.ErrorInfo

import com.google.android.gms.internal.ads.a3_2
import com.google.android.gms.internal.ads.z2_2
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity

import compat.Api31Resolver
import compat.CompatSource
import compat.CompatStatus

import components.BackAction
import components.CheckoutAction
import components.CloseAction
import components.ComponentStack
import components.CustomEventAction
import components.NavigateAction
import components.NoOpAction
import components.PaymentLinkAction
import components.PurchaseAction
import components.RestoreAction
import components.SheetDestination
import components.StaticDestination
import components.UrlDestination
import components.WebLinkAction

import drawing.CachedDrawNode
import drawing.DrawCache

import errors.IllegalStateError

import eventstreams.EventCollector

import graphics.PathEffect

import icons.IconSource

import imaging.ImageRequest
import imaging.ImageSize
import imaging.SizeUnit

import immutables.ImmutableLists

import intl.LocaleList

import itemnodes.ItemNode

import java.io.File
import java.math.BigInteger

import localization.LocaleFormatter

import nodes.NodeUtils

import mraid.OrientationProperties

import overlay.AdContainer
import overlay.AdContainerState

import owner.ComposeOwnerView

import popup.PopupLayout

import registry.ComponentId

import requests.BackRequest
import requests.CheckoutRequest
import requests.CloseRequest
import requests.CustomEventRequest
import requests.CustomOpenMode
import requests.DefaultOpenMode
import requests.NavigateRequest
import requests.PurchaseRequest
import requests.RestoreRequest
import requests.SheetRequest
import requests.SheetTarget
import requests.StaticTarget
import requests.UrlTarget

import scale.ScaleType

import storage.PreferenceKeys

import styles.IconStyle

import tint.SolidTint
import tint.TintSpec

import tokens.TokenConfigCache

import triggers.TriggerType

import versions.Version

import widgets.ContextWidget

class ActionDispatcher(
    val input: Any?,
    val kind: Int,
) : () -> Any? {
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val crashStorage = input as com.moloco.sdk.internal.error.crash.d_2
                // The directory lives under the application's cache directory and is created,
                // along with any missing parents, only when it does not exist yet. The File is
                // returned either way.
                val file = File((crashStorage.c as Application).cacheDir, crashStorage.d as String).also { if (!it.exists()) it.mkdirs() }
                return file
            }
            1 -> return EventCollector((input as AdSession).events)
            // The key is the preferences prefix with a fixed suffix appended, so it changes
            // whenever the prefix changes.
            2 -> return (((input as z2_2).c as PreferenceKeys).getPrefix()).plus(".subscriberAttributes")
            3 -> {
                val popup = input as PopupLayout
                // Parent coordinates only count while they are attached
                val coordinates = PopupLayout.getParentCoordinates(popup)
                // The result is true only when the parent coordinates exist, are attached, and the
                // popup already has a content size. Detached coordinates count the same as none.
                return (if (coordinates != null && coordinates.isAttached) coordinates else null) != null && popup.getPopupContentSize_bOM6tXw() != null
            }
            4 -> return (((input as a3_2).c as PreferenceKeys).getPrefix()).plus(".amazon.tokens")
            5 -> {
                val version = input as Version
                // Packs major, minor and patch into consecutive 32-bit slots
                return BigInteger.valueOf(version.major.toLong()).shiftLeft(32).or(BigInteger.valueOf(version.minor.toLong())).shiftLeft(32).or(BigInteger.valueOf(version.patch.toLong()))
            }
            6 -> {
                (input as PaywallActivity).finish()
                return Unit
            }
            7 -> {
                val iconSource = input as IconSource
                // Reading the lazy value forces the icon style to initialise on first use. The
                // request is square, sized in pixels and fit-scaled, and carries that style's
                // tint.
                val value = (iconSource.lazyStyle as Lazy<*>).value as IconStyle
                return ImageRequest(ImageSize(iconSource.sizePx, iconSource.sizePx, SizeUnit.PIXEL), ScaleType.FIT, value.tint)
            }
            8 -> return "component name - ".plus((input as ComponentId).toString())
            9 -> {
                val drawContext = input as CachedDrawNode
                // The cache is created on first use and stored on the node, so later calls return
                // the same instance.
                val drawCache = drawContext.drawCache ?: DrawCache().also { drawContext.drawCache = it }
                // A cache with no graphics context is cleared before it receives the owner's
                // context, so it never mixes content made without a context. Once set, the context
                // is not replaced.
                if (drawCache.graphicsContext == null) {
                    val context = (NodeUtils.requireOwner(drawContext) as ComposeOwnerView).graphicsContext
                    drawCache.clear()
                    drawCache.graphicsContext = context
                }
                return drawCache
            }
            10 -> {
                val compatSource = input as CompatSource
                // A missing delegate wins over the platform check. With a delegate, SDK 31 and
                // above defer to the API 31 resolver, and older SDKs report LEGACY.
                return if (compatSource.delegate == null) CompatStatus.MISSING else if (Build.VERSION.SDK_INT >= 31) Api31Resolver.INSTANCE.resolve(compatSource.target) else CompatStatus.LEGACY
            }
            11 -> {
                val resolver = input as ButtonActionResolver
                val config = resolver.config
                val action = config.action
                // The locale tag is read once from the provider's locale list and used as the
                // lookup key for every localized URL below.
                val localeTag = LocaleFormatter.languageTag(resolver.localesProvider.invoke() as LocaleList)
                val eventName = config.eventName

                return when (action) {
                    is RestoreAction -> RestoreRequest.INSTANCE
                    is BackAction -> BackRequest.INSTANCE
                    is NavigateAction -> {
                        val destination = action.destination
                        when (destination) {
                            is StaticDestination -> NavigateRequest(StaticTarget.INSTANCE)
                            is UrlDestination -> {
                                val urls = destination.urls
                                // The URL for the current locale tag is used when one exists, and
                                // otherwise the fallback value is used.
                                val defaultValue = urls.getOrDefault(TokenConfigCache(localeTag), urls.fallback.value) as String
                                NavigateRequest(UrlTarget(defaultValue, destination.openMethod))
                            }
                            is SheetDestination -> SheetRequest(SheetTarget(destination))
                            else -> throw IllegalStateError(0)
                        }
                    }
                    is NoOpAction -> null
                    is PurchaseAction -> PurchaseRequest(action.packageId, action.options)
                    is CloseAction -> CloseRequest.INSTANCE
                    is CheckoutAction -> CheckoutRequest(null, action.packageId, action.autoDismiss, CustomOpenMode(action.openMethod, null, null, null), null)
                    is PaymentLinkAction -> CheckoutRequest(null, action.packageId, action.autoDismiss, DefaultOpenMode.INSTANCE, null)
                    is WebLinkAction -> {
                        val urls = action.urls
                        val defaultValue = urls.getOrDefault(TokenConfigCache(localeTag), urls.fallback.value) as String
                        // Unlike the other checkout requests, a web link carries the localized URL
                        // and the success URL, parameter and method inside its open mode.
                        CheckoutRequest(defaultValue, action.packageId, action.autoDismiss, CustomOpenMode(action.openMethod, action.successUrl, action.successParameter, action.successMethod), null)
                    }
                    is CustomEventAction -> {
                        // A custom event with no event name yields null, the same as a no-op, so
                        // callers must treat null as nothing to do.
                        if (eventName == null) null else CustomEventRequest(eventName, TriggerType.ON_PRESS)
                    }
                    else -> throw IllegalStateError(0)
                }
            }
            12 -> {
                (input as ItemNode).update()
                return Unit
            }
            // The copy is taken at call time, so later changes to the stack's children are not
            // reflected in it.
            13 -> return ImmutableLists.copyOf((input as ComponentStack).children)
            14 -> return "Callback - onError: ".plus((input as ErrorInfo).toString())
            15 -> return "Callback - onOrientation: ".plus((input as OrientationProperties).toString())
            16 -> {
                val objects = input as Array<Any?>
                // The template contains no format specifiers, so the arguments do not change the
                // text.
                return "Show failed: interstitial is not ready".format(*objects)
            }
            // Every occurrence of the prefix is removed, matching case exactly, and the rest of
            // the console message is kept.
            17 -> return ((input as ConsoleMessage).message()).replace("AppodealAlert:", "", false)
            18 -> {
                val configuration = input as Configuration
                // Orientation values outside the three known constants are reported as UNKNOWN
                // instead of failing.
                return "onConfigurationChanged: ".plus(when (configuration.orientation) {
                    Configuration.ORIENTATION_UNDEFINED -> "UNDEFINED"
                    Configuration.ORIENTATION_LANDSCAPE -> "LANDSCAPE"
                    Configuration.ORIENTATION_PORTRAIT -> "PORTRAIT"
                    else -> "UNKNOWN"
                })
            }
            // The factory runs on every call, so nothing is cached here, and a result that is not
            // a CacheEntryFile fails the cast.
            19 -> return ((input as LazyCacheEntry).factory as () -> Any?).invoke() as CacheEntryFile
            20 -> {
                val tintSpec = input as TintSpec
                // Only solid tints produce a path effect, built from their colour, and every other
                // tint spec yields null.
                return when (tintSpec) {
                    is SolidTint -> PathEffect(tintSpec.color, 5)
                    else -> null
                }
            }
            21 -> {
                val container = input as AdContainer
                return AdContainerState(container, container.scope)
            }
            22 -> {
                (input as ContextWidget).getOnCloseClickListener().invoke()
                return Unit
            }
            else -> {
                val insertAnimationInfo = input as InsertAnimationInfo
                val currentInfo = insertAnimationInfo.targetIndex
                val animateInfo = insertAnimationInfo.counter
                // The counter advances by one only when it equals the target index. With a target
                // of 2, a counter at 2 becomes 3, while a counter at 1 or 3 stays unchanged, so
                // repeated calls move it at most one step past the target.
                if (currentInfo == animateInfo.getIntValue()) {
                    animateInfo.setIntValue(animateInfo.getIntValue() + 1)
                }
                return Unit
            }
        }
    }
}
