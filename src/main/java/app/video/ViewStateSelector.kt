/*
 * Computes one derived presentation value for a ViewModelState, chosen by the index fixed at
 * construction, and exposes it as a no-argument function returning Any?. Most cases read from
 * ViewModelState.videoPartial or partialState and fall back to the matching entry in
 * host.defaults. Other cases turn edge pairs or size pairs into WebviewStyle objects or aspect
 * ratios, or choose between expanded and collapsed variants. Nothing is cached: each invoke
 * re-reads the host's state holders, so results follow the latest values. Callers must cast the
 * result to the type their index produces.
 */
package app.video

import app.parcel.FetchContext
import app.presentation.ItemState
import app.presentation.PresentationBuilder
import app.presentation.PresentationMode
import app.presentation.PresentedVideoPartial
import app.geometry.EdgePair
import app.geometry.FixedEdge
import app.geometry.FillEdge
import app.geometry.ScaledEdge
import app.graphics.PaintFactory
import app.keys.KeyFormatter
import app.layout.EdgeResolver
import app.mappers.ShapeMapper
import app.mappers.TrackerMapper
import app.mappers.toUri
import app.paywall.content.TokenConfigCache
import app.support.MiscUtils
import kotlin.jvm.internal.Lambda
import paywall.webview.WebviewStyle

/**
 * Indexes 0 to 19 select a case; any other index takes the final shape branch.
 */
class ViewStateSelector(val host: ViewModelState, val index: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // Height decides first. A fixed height with a fixed or fill width uses the scale
                // with true. A fill height with a fixed width uses it with false. Two scaled edges
                // use their ratio with true. Every other pairing returns null.
                val evaluate = host.edgesState.value
                val height = evaluate.height
                val width = evaluate.width
                return when (height) {
                    is FixedEdge -> when (width) {
                        is FixedEdge -> WebviewStyle(host.scaleState.value.toFloat(), true)
                        is FillEdge -> WebviewStyle(host.scaleState.value.toFloat(), true)
                        is ScaledEdge -> null
                    }
                    is FillEdge -> when (width) {
                        is FixedEdge -> WebviewStyle(host.scaleState.value.toFloat(), false)
                        is FillEdge -> null
                        is ScaledEdge -> null
                    }
                    is ScaledEdge -> when (width) {
                        is FixedEdge -> null
                        is FillEdge -> null
                        is ScaledEdge -> {
                            // Example: width value 16 and height value 9 give
                            // WebviewStyle(1.777..., true). A zero height gives Infinity or NaN
                            // from Float division, not an exception.
                            val widthValue = MiscUtils.unsignedIntToDouble(width.value).toFloat()
                            val heightValue = MiscUtils.unsignedIntToDouble(height.value).toFloat()
                            WebviewStyle(widthValue / heightValue, true)
                        }
                    }
                }
            }

            1 -> {
                val wrapper = ViewModelState.videoPartial(host)
                // The partial's border wins when present; otherwise the default border is
                // returned.
                return wrapper?.border ?: host.defaults.defaultBorder
            }
            2 -> {
                val wrapper = ViewModelState.videoPartial(host)
                val imageRef = wrapper?.partial?.imageRef
                // The image reference is converted only when present; otherwise the default target
                // is returned.
                if (imageRef != null) {
                    return toUri(imageRef)
                }
                return host.defaults.defaultTarget
            }

            3 -> {
                // Same table as case 0, but with the fraction in place of the scale. With no
                // fraction this returns null before the edges are read.
                val local = host.fractionState.value ?: return null
                val evaluate = host.edgesState.value
                val height = evaluate.height
                val width = evaluate.width
                return when (height) {
                    is FixedEdge -> when (width) {
                        is FixedEdge -> WebviewStyle(local, true)
                        is FillEdge -> WebviewStyle(local, true)
                        is ScaledEdge -> null
                    }
                    is FillEdge -> when (width) {
                        is FixedEdge -> WebviewStyle(local, false)
                        is FillEdge -> null
                        is ScaledEdge -> null
                    }
                    is ScaledEdge -> when (width) {
                        is FixedEdge -> null
                        is FillEdge -> null
                        is ScaledEdge -> {
                            val widthValue = MiscUtils.unsignedIntToDouble(width.value).toFloat()
                            val heightValue = MiscUtils.unsignedIntToDouble(height.value).toFloat()
                            WebviewStyle(widthValue / heightValue, true)
                        }
                    }
                }
            }

            4 -> {
                // The formatted id is wrapped as the lookup key; a key missing from the map falls
                // back to that map's own fallbackState.
                val raw = KeyFormatter.format(host.idProvider.invoke())
                val snapshot = ViewModelState.videoPartial(host)
                // The partial's fallbackSources replace the default layout entirely. A null from
                // that map is returned as is, with no retry against the defaults.
                val map = snapshot?.fallbackSources ?: host.defaults.defaultLayout
                return if (map != null) map.getOrDefault(TokenConfigCache(raw), map.fallbackState.value) else null
            }

            5 -> {
                // Expanded is used only when the flag is set and it is non-null. Otherwise
                // collapsed is used, and null is returned when no section is present.
                val flag = host.expandedFlag.value
                if (flag) {
                    val paired = host.sectionState.value
                    if (paired != null) {
                        val expanded = paired.expanded
                        if (expanded != null) {
                            return expanded
                        }
                    }
                }
                val collapsed = host.sectionState.value ?: return null
                return collapsed.collapsed
            }

            6 -> {
                // Width divided by height of the metrics, or null without metrics; for example
                // 1920 and 1080 give about 1.78.
                val metric = host.metricsState.value ?: return null
                val base = MiscUtils.unsignedIntToDouble(metric.width).toFloat()
                val comparison = MiscUtils.unsignedIntToDouble(metric.height).toFloat()
                return base / comparison
            }

            7 -> {
                val partial = host.partialState.value
                // Trackers are mapped with false; a missing partial or tracker gives the default.
                val tracker = partial?.partial?.primaryTracker
                if (tracker != null) {
                    return TrackerMapper.map(tracker, false)
                }
                return host.defaults.defaultPrimary
            }

            8 -> {
                // Only a scaled height paired with a scaled width yields a style; all other
                // combinations return null.
                val pair = host.rangeState.value
                val height = pair.height
                return when (height) {
                    is ScaledEdge -> when (val width = pair.width) {
                        is FixedEdge -> null
                        is FillEdge -> null
                        is ScaledEdge -> {
                            val widthValue = MiscUtils.unsignedIntToDouble(width.value).toFloat()
                            val heightValue = MiscUtils.unsignedIntToDouble(height.value).toFloat()
                            WebviewStyle(widthValue / heightValue, true)
                        }
                    }
                    is FixedEdge -> null
                    is FillEdge -> null
                }
            }

            9 -> {
                val wrapper = ViewModelState.videoPartial(host)
                return wrapper?.overlay ?: host.defaults.defaultPreview
            }

            10 -> {
                val partial = host.partialState.value
                val tracker = partial?.partial?.secondaryTracker
                if (tracker != null) {
                    return TrackerMapper.map(tracker, false)
                }
                return host.defaults.defaultTitle
            }

            11 -> {
                val container = host.sourceRecord.value
                val presentationState = PresentationMode.fromPaint(container)
                val helper = host.resources
                // The resources helper's enabled flag decides between the SELECTED and DEFAULT
                // item states.
                val selectedState = if (helper.isEnabled()) ItemState.SELECTED else ItemState.DEFAULT
                // The product id is null when there is no paywall or purchase package. The cast
                // throws ClassCastException if the builder returns a non-null value of another
                // type.
                return PresentationBuilder.build(
                    host.defaults.defaultList,
                    presentationState,
                    helper.getStateValue(),
                    selectedState,
                    FetchContext(
                        host.paywallProvider.invoke()?.purchasePackage?.productId,
                        host.attributesProvider.invoke(),
                        host.styleRecord.value,
                        4
                    )) as PresentedVideoPartial?
            }

            12 -> {
                val wrapper = ViewModelState.videoPartial(host)
                return wrapper?.shadow ?: host.defaults.defaultCaption
            }

            13 -> {
                val wrapper = ViewModelState.videoPartial(host)
                val shapeSpec = wrapper?.partial?.shapeSpec
                if (shapeSpec != null) {
                    // A spec that maps to null falls back to the default shape, just like a
                    // missing spec.
                    val paint = ShapeMapper.fromSpec(shapeSpec)
                    if (paint != null) {
                        return paint
                    }
                }
                return host.defaults.defaultShape
            }

            14 -> {
                val partial = host.partialState.value
                // Anchors come from the partial or the defaults. resolveEdge runs once with width
                // leading and once with the axes swapped, both times with the same padding.
                val edgePair = partial?.partial?.anchors ?: host.defaults.defaultEdges
                val dimensionPair = host.dimensionsState.value
                val offsetPair = host.paddingRecord.value
                return EdgePair(
                    ViewModelState.resolveEdge(edgePair.width, edgePair.height, dimensionPair.width, dimensionPair.height, offsetPair),
                    ViewModelState.resolveEdge(edgePair.height, edgePair.width, dimensionPair.height, dimensionPair.width, offsetPair))
            }

            15 -> {
                return EdgeResolver.resolve(host.edgesState.value, host.insetsState.value, host.sizeRecord.value)
            }

            16 -> {
                // Two-level lookup: the partial's sources come first, and if they are missing or
                // give null, the same key is looked up in the default items.
                val raw = KeyFormatter.format(host.idProvider.invoke())
                val snapshot = ViewModelState.videoPartial(host)
                val source = snapshot?.sources
                if (source != null) {
                    val item = source.getOrDefault(TokenConfigCache(raw), source.fallbackState.value)
                    if (item != null) {
                        return item
                    }
                }
                val defaultItems = host.defaults.defaultItems
                return defaultItems.getOrDefault(TokenConfigCache(raw), defaultItems.fallbackState.value)
            }

            17 -> {
                // Unlike case 6 there is no null check; the ratio comes straight from
                // dimensionsState's current value.
                val pair = host.dimensionsState
                val base = MiscUtils.unsignedIntToDouble(pair.value.width).toFloat()
                val comparison = MiscUtils.unsignedIntToDouble(pair.value.height).toFloat()
                return base / comparison
            }

            18 -> {
                val pair = host.mergedState
                // Same expanded/collapsed rule as case 5, but mergedState's value is used without
                // a null check.
                if (host.expandedFlag.value) {
                    val expanded = pair.value.expanded
                    if (expanded != null) {
                        return expanded
                    }
                }
                return pair.value.collapsed
            }

            19 -> {
                val wrapper = ViewModelState.videoPartial(host)
                // An explicit enabled value from the partial overrides the default visibility.
                return wrapper?.partial?.enabled ?: host.defaults.defaultVisible
            }

            else -> {
                // Reached for any index outside 0 to 19.
                return host.shapeState.value ?: PaintFactory.defaultPaint
            }
        }
    }
}
