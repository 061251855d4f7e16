/*
 * Composes one component of a paywall: a text with its variables filled, an image, a button with
 * its label, a package with its content, or a stack of components. Each emits its node with the
 * modifier given and composes what it holds inside it; a tap on a button runs its action, and one
 * on a package selects it, through the item callbacks. A stack whose style gives a badge is laid
 * out with it. A video's state is made from its presented partial, and while the state shows it, a
 * video view plays its source.
 */
package app.components

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import app.callbacks.ItemCallbacks
import app.dispatch.PaywallData
import app.geometry.FitDimension
import app.geometry.SizeValue
import app.layout.PaywallLayout
import app.presentation.PresentedVideoPartial
import app.text.TextExtensions
import app.textstate.TextComponentState
import app.video.VideoPlayerView2
import app.video.ViewModelState
import app.video.ViewStateSelector
import briletra.BrileTra
import briletra.PaywallItem
import core.Url
import media.VideoSize
import paywall.PaddingValues
import paywall.StackScope
import ui.tabcontrol.ComponentOverride

object ComponentView {
    private val fit = SizeValue(FitDimension, FitDimension)

    class Text(val state: TextComponentState, override val size: SizeValue = fit) : PaywallItem

    class Image(val url: String, override val size: SizeValue = fit) : PaywallItem

    class Button(val label: Text, val action: String, override val size: SizeValue = fit) : PaywallItem

    class Package(val packageId: String, val content: PaywallItem, override val size: SizeValue = fit) : PaywallItem

    class Stack(val style: BrileTra, override val size: SizeValue = fit) : PaywallItem

    internal class Video(val partial: PresentedVideoPartial, override val size: SizeValue = fit) : PaywallItem

    fun render(
        item: PaywallItem,
        scope: StackScope,
        callbacks: (Any?, Any?) -> Unit,
        modifier: Modifier,
        itemCallbacks: ItemCallbacks,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        when (item) {
            is Text -> composer.emitNode("Text", TextExtensions.resolvedText(item.state), modifier).style = item.state.style
            is Image -> composer.emitNode("Image", item.url, modifier)
            is Button -> composer.emitNode("Button", item.action, modifier) {
                render(item.label, scope, callbacks, Modifier, itemCallbacks, composer, 0, 0)
            }.click = { itemCallbacks.onAction(item.action) }
            is Package -> composer.emitNode("Package", item.packageId, modifier) {
                render(item.content, scope, callbacks, Modifier, itemCallbacks, composer, 0, 0)
            }.click = { itemCallbacks.selectPackage(item.packageId) }
            is Stack -> {
                val style = item.style
                val data = PaywallData(
                    style.children, mutableStateOf(style.dimension), mutableStateOf(Dp(style.spacing)),
                    SizeValue(FitDimension, style.height), mutableStateOf(null), false, false, style,
                )
                val badge = style.badgeStyle
                if (badge != null) {
                    PaywallLayout.renderStack(data, scope, callbacks, itemCallbacks, {}, modifier, {}, true, badge, true, { _, _, _ -> }, composer, 0, 0, 0)
                } else {
                    stackComponent(
                        style, scope, { stackScope: StackScope, index: Int ->
                            render(style.children[index], stackScope, callbacks, Modifier, itemCallbacks, composer, 0, 0)
                        }, modifier, null, true, null, itemCallbacks, composer, 0, 0,
                    )
                }
            }
            is Video -> {
                val metrics = LocalContext.current.resources.displayMetrics
                val density = Density(metrics.density)
                val none = PaddingValues(0f, 0f, 0f, 0f, false)
                val state = remember(item) {
                    ViewModelState(ViewModelState.Defaults(item.partial.sources!!, item.size, true, none, none, listOf(ComponentOverride(emptyList(), item.partial))),
                        mutableStateOf(p4.c_2(metrics.widthPixels / metrics.density)), mutableStateOf(VideoSize(0, 0)), mutableStateOf(density), mutableStateOf(H.J_2(null, density)))
                }
                if (ViewStateSelector(state, 19)() as Boolean) {
                    val source = ViewStateSelector(state, 18)() as Url
                    AndroidView({ VideoPlayerView2(it, item.partial.partial.showControls == true, false).apply {
                        startWhenPrepared = item.partial.partial.autoplay == true
                        setVideoUri(Uri.parse(source.value))
                    } }, modifier)
                }
            }
        }
    }
}
