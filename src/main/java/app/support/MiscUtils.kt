/*
 * Gathers static helpers in the companion of an abstract typeface factory whose subclasses build
 * fonts from resources. The helpers chain in groups. logNotificationReceived consults
 * shouldUploadScionMetrics, logToScion and deliveryMetricsExportToBigQueryEnabled before it builds
 * a delivery event. parseCacheHeaders relies on parseDateAsEpoch returning 0 for bad dates, and
 * prepareNativeAssets passes each asset through prepareAsset to the image and video loaders. The
 * localized period helpers read text through getStringOrLogError, and Footer assembles
 * FooterButton and Separator. The shared state is the debugEnabled flag, which gates log and
 * logException, and the SupportUtils bitmap, canvas and draw scope reused by obtainCornerMask.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import app.callbacks.ItemCallbacks
import app.compose.ComposableBlock
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.datastore.core.DataMigration
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.exifinterface.media.ExifInterface
import androidx.media3.common.ParserException
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput
import androidx.sqlite.db.SupportSQLiteDatabase
import coil.size.Scale
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MediationUtils
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.messaging.FirebaseMessaging
import com.moloco.sdk.internal.MolocoLogger
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.revenuecat.purchases.Package
import app.purchases2.PackageType
import com.revenuecat.purchases.models.Period
import composeslots.CompositionContext
import composeslots.CompositionContextHolder
import composeslots.ComposerKeys
import composeslots.SlotReader
import composeslots.SlotWriter
import composeslots.SourceInformationCollector
import composeslots.TraceBuilder
import datastore.PreferenceDataStoreSingletonDelegate
import enumsupport.EnumEntriesList
import fonts.FontFamilyFilesResourceEntry
import fonts.FontInfo
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.protobuf.sdk.Regs
import io.bidmachine.protobuf.sdk.RestrictionKind
import io.bidmachine.protobuf.sdk.RestrictionMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import messaging.MessageType
import messaging.MessagingClientEvent
import messaging.MessagingClientEventExtension
import messaging.NotificationParams
import paywallui.BackgroundStyles
import paywallui.ColorInformation
import paywallui.ComponentInteractionEvent
import paywallui.ComponentType
import paywallui.ContextFactories
import paywallui.EventTracker
import paywallui.ExternalPaywallAction
import paywallui.FooterButtonText
import paywallui.FooterSpacer
import paywallui.LoadedPaywallContent
import paywallui.LocalColors
import paywallui.LocalizationMap
import paywallui.LocalizedConfiguration
import paywallui.PackageSelectionSheetAction
import paywallui.PackageSelectionSheetContent
import paywallui.PaywallAction
import paywallui.PaywallCallbacks
import paywallui.PaywallColor
import paywallui.PaywallColors
import paywallui.PaywallConfiguration
import paywallui.PaywallData
import paywallui.PaywallImages
import paywallui.PaywallMeasurePolicy
import paywallui.PaywallMode
import paywallui.PaywallResourceProvider
import paywallui.PaywallSheetContent
import paywallui.PaywallState
import paywallui.PaywallTemplate
import paywallui.PaywallViewModel
import paywallui.ResourceProvider
import paywallui.SheetClickHandler
import paywallui.StackComponentStyle
import paywallui.TemplateColors
import paywallui.TemplateConfiguration
import paywallui.UIConstant
import paywallui.VariableLocalizationKey
import paywallui.background
import paywallui.closeButtonDecorator
import paywallui.rememberBackgroundStyle
import paywallui.toJavaLocale
import privacy.Restriction
import privacy.RestrictionLevel
import privacy.SessionPrivacy
import privacy.toBoolValue
import privacy.toStringValue
import pubmatic.PubMaticAdFactory
import pubmatic.PubMaticBannerAd
import pubmatic.PubMaticMediationUtils
import selection.HandlePositionProvider
import selection.OffsetProvider
import selection.SelectionHandleConstants
import selection.SelectionHandleContent
import selection.SelectionHandleSemantics
import selection.drawSelectionHandle
import theme.ColorScheme
import transport.Encoding
import transport.Priority
import transport.ProductData
import transport.ProtoTransformers
import transport.ScheduleCallbacks
import transport.TransportEvent
import transport.TransportFactory
import transport.TransportFactoryImpl
import ttml.TtmlStyle
import volley.CacheEntry
import volley.NetworkResponse
import volley.VolleyLog
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.URL
import java.net.UnknownHostException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.NoSuchElementException
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import kotlin.enums.EnumEntries
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Subclasses turn font resources into Typeface objects and must implement the two abstract
 * creators, while the fallback creator and the resource-file path have default bodies. Every other
 * helper lives in the companion object and needs no instance.
 */
abstract class MiscUtils {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(@Suppress("UNUSED_PARAMETER") unused: Int)

    abstract fun createFromFontFamilyFilesResourceEntry(
        context: Context,
        entry: FontFamilyFilesResourceEntry,
        resources: Resources,
        style: Int
    ): Typeface?

    abstract fun createFromFontInfo(context: Context, fonts: Array<FontInfo>, style: Int): Typeface?

    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>, style: Int): Typeface? {
        // The base body always throws, so this may only be reached through a subclass that
        // overrides it.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    open fun createFromResourcesFontFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int
    ): Typeface? {
        // A null temp file from SupportUtils ends the method with null before any copy is tried.
        val tmpFile = SupportUtils.getTempFile(context) ?: return null
        try {
            // The resource with the given id is copied into the temp file first because
            // Typeface.createFromFile reads from a file path; a failed copy yields null.
            if (!SupportUtils.copyToFile(tmpFile, resources, id)) {
                return null
            }
            return Typeface.createFromFile(tmpFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // The finally block deletes the temp file on every path, the early null return
            // included, so no copy is left behind; by then the typeface has already been built
            // from it.
            tmpFile.delete()
        }
    }

    companion object {
        @JvmStatic
        fun wrap(items: List<*>): List<*> = java.util.Collections.unmodifiableList(items)

        /** Composes a paywall's content under its state. */
        @JvmStatic
        fun paywallContent(state: Any?, content: (Any?, Any?) -> Any?, modifier: Modifier, callbacks: ItemCallbacks, composer: Composer, changed: Int) {
            composer.emitNode("PaywallContent", state, modifier) { content(composer, 0) }
        }

        /** Frames a paywall, telling whether each optional action was given, and composes its content. */
        @JvmStatic
        fun paywallFrame(state: Any?, modifier: Modifier, hasFirstAction: Boolean, hasSecondAction: Boolean, content: ComposableBlock, composer: Composer, changed: Int, defaults: Int) {
            composer.emitNode("PaywallFrame", listOf(state, hasFirstAction, hasSecondAction), modifier) { content(composer, 0) }
        }

        /**
         * Global switch read by log and logException; while it is false, both return without
         * formatting or writing anything.
         */
        @JvmField
        var debugEnabled: Boolean = false

        @JvmStatic
        fun PaywallData.Companion.createDefaultForIdentifiers(
            packageIdentifiers: List<String>,
            currentColors: ColorScheme,
            resourceProvider: ResourceProvider
        ): PaywallData {
            // Builds a fallback paywall for the given package identifiers from the second
            // template, the default image resource names and colors taken from the current color
            // scheme.
            val templateName = PaywallTemplate.TEMPLATE_2.id
            val images = PaywallImages(
                null,
                "revenuecatui_default_paywall_background",
                "revenuecatui_default_paywall_app_icon"
            )
            val background = currentColors.background
            // The scheme's background fills both the first and the fourth color slots, and
            // onBackground, secondary, primary and inversePrimary fill the others in order, each
            // converted by toPaywallColor.
            val colors = PaywallColors(
                toPaywallColor(background),
                toPaywallColor(currentColors.onBackground),
                toPaywallColor(currentColors.secondary),
                toPaywallColor(background),
                toPaywallColor(currentColors.primary),
                toPaywallColor(currentColors.inversePrimary)
            )
            // The same PaywallColors instance is passed for both ColorInformation arguments, so
            // the two color sets are identical.
            val configuration = PaywallConfiguration(packageIdentifiers, images, ColorInformation(colors, colors))
            // The provider must be a PaywallResourceProvider; any other ResourceProvider makes
            // this cast throw ClassCastException.
            val provider = resourceProvider as PaywallResourceProvider
            // Only the first configured locale is used, and its toString form, for example en_US,
            // becomes the single key of the localization map built below.
            val locale = provider.resources.configuration.locales.get(0)
            val localization = LocalizedConfiguration(provider.getString(2131951711), provider.getString(2131951717))
            return PaywallData(templateName, configuration, URL("https://"), mapOf(locale.toString() to localization))
        }

        /**
         * Maps each package to its identifier and delegates, so the order of the packages sets the
         * order of identifiers in the configuration.
         */
        @JvmStatic
        fun PaywallData.Companion.createDefault(
            packages: List<Package>,
            currentColorScheme: ColorScheme,
            resourceProvider: ResourceProvider
        ): PaywallData = PaywallData.createDefaultForIdentifiers(
            packages.map { it.identifier },
            currentColorScheme,
            resourceProvider
        )

        /** Draws a filled quarter square plus a circle of [radius] into a shared, reused alpha bitmap. */
        @JvmStatic
        fun CacheDrawScope.obtainCornerMask(radius: Float): ImageBitmap {
            // The mask side is twice the radius rounded up: a radius of 10.3 rounds to 11 and
            // gives a 22 by 22 bitmap.
            val bitmapSize = ceil(radius).toInt() * 2
            // The bitmap, canvas and draw scope are process-wide caches in SupportUtils shared by
            // every call and not synchronized here, so each returned bitmap is redrawn by the next
            // call.
            var imageBitmap = SupportUtils.cachedImageBitmap
            var canvas = SupportUtils.cachedCanvas
            var drawScope = SupportUtils.cachedDrawScope
            // A new Alpha8 bitmap and canvas are made only when none exists or the cached bitmap
            // is smaller than needed. A larger cached bitmap is reused as it is, so the returned
            // bitmap can be bigger than bitmapSize.
            if (imageBitmap == null || canvas == null || bitmapSize > imageBitmap.width || bitmapSize > imageBitmap.height) {
                imageBitmap = ImageBitmap(bitmapSize, bitmapSize, ImageBitmapConfig.Alpha8)
                SupportUtils.cachedImageBitmap = imageBitmap
                canvas = Canvas(imageBitmap)
                SupportUtils.cachedCanvas = canvas
            }
            if (drawScope == null) {
                drawScope = CanvasDrawScope()
                SupportUtils.cachedDrawScope = drawScope
            }
            // The draw size is the cached bitmap's full size, not bitmapSize, so the clear below
            // reaches every pixel even when a smaller radius follows a larger one.
            drawScope.draw(
                this,
                layoutDirection,
                canvas,
                Size(imageBitmap.width.toFloat(), imageBitmap.height.toFloat())
            ) {
                // The Clear blend mode zeroes alpha across the whole area before the new shapes
                // are drawn; without it, pixels from an earlier call would stay in the shared
                // bitmap.
                drawRect(Color.Black, size = size, blendMode = BlendMode.Clear)
                drawRect(Color(0xFF000000), size = Size(radius, radius))
                drawCircle(Color(0xFF000000), radius, Offset(radius, radius))
            }
            return imageBitmap
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decode(length: Int, data: ByteArray): Bitmap {
            // Only the first length bytes are decoded. A null result, meaning the platform decoder
            // could not read the bytes, becomes a ParserException for a malformed container.
            val bitmap = BitmapFactory.decodeByteArray(data, 0, length, null)
                ?: throw ParserException.createForMalformedContainer(
                    "Could not decode image data",
                    IllegalStateException()
                )
            // EXIF data is read from the whole data array, not just the first length bytes, and
            // use closes the stream even if parsing throws.
            val exifInterface = ByteArrayInputStream(data).use { ExifInterface(it) }
            val rotationDegrees = exifInterface.rotationDegrees
            // A rotation of 0 returns the decoded bitmap itself. Otherwise a new rotated bitmap is
            // made, and for 90 or 270 degrees its sides swap, so 640 by 480 becomes 480 by 640.
            if (rotationDegrees != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotationDegrees.toFloat())
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            return bitmap
        }

        @JvmStatic
        fun deliveryMetricsExportToBigQueryEnabled(): Boolean {
            // getInstance throws IllegalStateException when no default app exists, which ends the
            // check with false before any preference is read.
            try {
                FirebaseApp.getInstance()
            } catch (e: IllegalStateException) {
                Log.i(
                    "FirebaseMessaging",
                    "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query"
                )
                return false
            }
            val context = FirebaseApp.getInstance().applicationContext
            // A value explicitly stored in the shared preferences takes precedence over the
            // manifest meta-data checked below.
            val preferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
            if (preferences.contains("export_to_big_query")) {
                return preferences.getBoolean("export_to_big_query", false)
            }
            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    // Falls back to the application's manifest meta-data. A missing bundle, a
                    // missing key or a NameNotFoundException leaves the result false.
                    val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        if (metaData != null && metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                            return applicationInfo.metaData.getBoolean(
                                "delivery_metrics_exported_to_big_query_enabled",
                                false
                            )
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Falls through to the default of not exporting.
            }
            return false
        }

        @JvmStatic
        fun doubleToUInt(value: Double): Int {
            // Converts a double to the unsigned 32-bit value it truncates to, returned in an Int's
            // bits. NaN and non-positive inputs give 0, and anything at or above 4294967295 gives
            // -1, the all-ones pattern.
            if (value.isNaN()) {
                return 0
            }
            if (value <= 0.0) {
                return 0
            }
            if (value >= 4.294967295E09) {
                return -1
            }
            // Values up to Int.MAX_VALUE convert directly with the fraction truncated, so 7.9
            // gives 7.
            if (value <= 2.147483647E09) {
                return value.toInt()
            }
            // Larger values are shifted down into Int range, converted, then shifted back with
            // wrapping addition. For 3e9, the difference is 852516353, and adding 2147483647 wraps
            // to -1294967296, whose unsigned reading is 3000000000.
            return (value - Int.MAX_VALUE).toInt() + Int.MAX_VALUE
        }

        @JvmStatic
        fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
            // All trigger names are read and the cursor is closed before any DROP runs, so the
            // schema table is not changed while it is still being iterated.
            val existingTriggers = buildList {
                db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
            }
            for (triggerName in existingTriggers) {
                // Only triggers with the room_fts_content_sync_ prefix are dropped and every other
                // trigger stays; IF EXISTS keeps a name that is already gone from raising an
                // error.
                if (triggerName.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        @JvmStatic
        fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)

        @JvmStatic
        fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            // Identical characters always match; any other pair can only match when ignoreCase is
            // set.
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upperFirst = Character.toUpperCase(first)
            val upperSecond = Character.toUpperCase(second)
            // The lowercase of both uppercase forms is compared too, which catches characters
            // whose uppercase forms differ but share a lowercase form; a single uppercase
            // comparison would miss them.
            return upperFirst == upperSecond ||
                Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
        }

        @JvmStatic
        fun findBestInfo(fonts: Array<FontInfo>, style: Int): FontInfo? {
            // Style bit 1 picks a target weight of 700 instead of 400 and bit 2 asks for italic,
            // so style 3 wants bold italic.
            val targetWeight = if ((style and 1) == 0) 400 else 700
            val isTargetItalic = (style and 2) != 0
            var bestInfo: FontInfo? = null
            var bestScore = Int.MAX_VALUE
            for (info in fonts) {
                // Weight distance counts double and an italic mismatch adds 1, so weight
                // dominates. For style 3, a 700 upright font scores 1 and a 600 italic font scores
                // 200, so the upright one wins.
                val score = abs(info.weight - targetWeight) * 2 + if (info.isItalic == isTargetItalic) 0 else 1
                // The strict comparison keeps the earliest font among equal scores; an empty array
                // returns null.
                if (bestInfo == null || bestScore > score) {
                    bestInfo = info
                    bestScore = score
                }
            }
            return bestInfo
        }

        @JvmStatic
        fun findSubcompositionContextGroup(
            reader: SlotReader,
            context: CompositionContext,
            start: Int,
            end: Int
        ): Int? {
            // Scans sibling groups from start up to end. It returns the first group that has key
            // 206, the ComposerKeys.reference object key, and a first slot holding a
            // CompositionContextHolder whose ref equals context.
            val groups = reader.groups
            var group = start
            while (true) {
                if (group >= end) {
                    return null
                }
                // Each group occupies five ints; slot 3 holds the group's size.
                val next = groups[group * 5 + 3] + group
                if (reader.hasObjectKey(group) && reader.groupKey(group) == 206 &&
                    reader.groupObjectKey(group, groups) == ComposerKeys.reference
                ) {
                    val holder = reader.groupGet(group, 0) as? CompositionContextHolder
                    if (holder != null && holder.ref == context) {
                        return group
                    }
                }
                // A nested group is searched only when it contains a mark, which prunes subtrees.
                // The recursion covers the children between group + 1 and the group's end, so the
                // search runs depth-first in slot order.
                if (reader.containsMark(group)) {
                    val found = findSubcompositionContextGroup(reader, context, group + 1, next)
                    if (found != null) {
                        return found
                    }
                }
                // Moving to next skips the whole subtree, because next is this group plus its
                // size; reaching end returns null.
                group = next
            }
        }

        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            try {
                // The platform method is looked up by reflection, so this runs on devices that
                // lack the class. Any failure there, including a missing class or method, gives
                // the empty set.
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null)
                    ?: return Collections.EMPTY_SET
                val set = result as Set<*>
                // Every element must be an IntArray; one element of another type replaces the
                // whole result with the empty set.
                for (item in set) {
                    if (item !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.EMPTY_SET
            }
        }

        @JvmStatic
        fun Package.hasNoPeriod(): Boolean = product.period == null

        @JvmStatic
        fun Map<VariableLocalizationKey, String>.getStringOrLogError(key: VariableLocalizationKey): String? {
            // A missing key is logged at error level and returned as null, which the period
            // helpers below treat as having no text.
            val value = this[key]
            if (value == null) {
                Log.e("[Purchases]", "Could not find localized string for variable key: $key")
            }
            return value
        }

        @JvmStatic
        suspend fun handlePaywallAction(
            action: PaywallAction,
            state: PaywallState,
            clickHandler: suspend (PaywallAction) -> Unit,
            tracker: EventTracker
        ) {
            // External actions go straight to the caller's click handler. A package selection
            // sheet action opens the sheet through state instead, and every other action type is
            // ignored here.
            if (action is ExternalPaywallAction) {
                clickHandler(action)
            } else if (action is PackageSelectionSheetAction) {
                val sheet = action.destination.sheet
                val sheetName = sheet.name
                // The package and product identifiers describe the package selected when the sheet
                // opens; with no selection, both are null in the tracked event, which is recorded
                // before any sheet state changes.
                val selectedPackage = state.selectedPackageInfo?.rcPackage
                val packageIdentifier = selectedPackage?.identifier
                val product = selectedPackage?.product
                val productIdentifier = if (product != null) io.bidmachine.w0_2.R(product) else null
                tracker.track(
                    ComponentInteractionEvent(
                        componentType = ComponentType.PACKAGE_SELECTION_SHEET,
                        componentName = sheetName,
                        componentValue = "open",
                        originPackageIdentifier = packageIdentifier,
                        originProductIdentifier = productIdentifier
                    )
                )
                val sheetState = state.sheetState
                val sheetClickHandler = SheetClickHandler(state, clickHandler, tracker, null)
                val backgroundBlur = sheet.backgroundBlur
                val sheetContent: @Composable () -> Unit = {
                    PackageSelectionSheetContent(sheet, state, sheetState, sheetClickHandler, tracker)
                }
                val sheetId = sheet.id
                val onDismiss = PaywallCallbacks(10, state, tracker, sheet)
                // Blur, content, id and dismiss callback are all written before visible becomes
                // true, so the sheet never shows with fields left from an earlier sheet. Keep
                // visible as the last write.
                sheetState.backgroundBlur.value = backgroundBlur
                sheetState.content.value = sheetContent
                sheetState.sheetId.value = sheetId
                sheetState.onDismiss = onDismiss
                sheetState.visible.value = true
            }
        }

        @JvmStatic
        fun Package.isLifetime(): Boolean = packageType == PackageType.LIFETIME

        /** True unless [value] is a UTF-8 continuation byte (0x80..0xBF). */
        @JvmStatic
        fun isNotContinuationByte(value: Byte): Boolean = value > -65

        /**
         * Counts both Java whitespace and Unicode space separators, so a no-break space, which
         * isWhitespace rejects, still counts.
         */
        @JvmStatic
        fun isWhitespace(value: Char): Boolean = Character.isWhitespace(value) || Character.isSpaceChar(value)

        @JvmStatic
        fun logNotificationReceived(intent: Intent?) {
            // Analytics logging under the _nr event runs first and on its own; the delivery
            // metrics export below may still return early.
            if (shouldUploadScionMetrics(intent)) {
                logToScion(intent?.extras, "_nr")
            }
            var priority = 0
            // Delivery metrics are never exported for a null intent or a direct-boot receive
            // action; in every other case they depend on the export setting.
            val shouldUploadFirelog =
                if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
                    deliveryMetricsExportToBigQueryEnabled()
                } else {
                    false
                }
            if (!shouldUploadFirelog) {
                return
            }
            // A null transport factory stops the export with an error log, before any event is
            // built.
            val transportFactory = FirebaseMessaging.o.get() as TransportFactory?
            if (transportFactory == null) {
                Log.e(
                    "FirebaseMessaging",
                    "TransportFactory is null. Skip exporting message delivery metrics to Big Query"
                )
                return
            }
            var event: MessagingClientEvent? = null
            if (intent != null) {
                val extras = intent.extras ?: Bundle.EMPTY
                val rawTtl = extras.get("google.ttl")
                // The TTL extra may arrive as an Int or a String, so "3600" gives 3600. An
                // unparsable string or any other type gives 0.
                val ttl = if (rawTtl is Int) {
                    rawTtl
                } else if (rawTtl is String) {
                    try {
                        Integer.parseInt(rawTtl)
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "Invalid TTL: $rawTtl")
                        0
                    }
                } else {
                    0
                }
                var instanceId = extras.getString("google.to")
                // When the google.to extra is empty, the installation id is fetched and
                // Tasks.await blocks this thread until it arrives. An execution failure or an
                // interruption is rethrown as a RuntimeException.
                if (TextUtils.isEmpty(instanceId)) {
                    try {
                        val app = FirebaseApp.getInstance()
                        Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.")
                        instanceId = Tasks.await(app.get(FirebaseInstallationsApi::class.java).id)
                    } catch (e: ExecutionException) {
                        throw RuntimeException(e)
                    } catch (e: InterruptedException) {
                        throw RuntimeException(e)
                    }
                }
                val packageName = FirebaseApp.getInstance().applicationContext.packageName
                // Messages with notification parameters are reported as display notifications and
                // all others as data messages.
                val messageType = if (NotificationParams.isNotification(extras)) {
                    MessageType.DISPLAY_NOTIFICATION
                } else {
                    MessageType.DATA_MESSAGE
                }
                var deliveredPriority = extras.getString("google.delivered_priority")
                // The delivered priority wins. If it is absent, a reduced-priority flag of "1"
                // means normal; otherwise google.priority is used. "high" maps to 1, "normal" to
                // 2, and anything else, null included, to 0.
                val messagePriority =
                    if (deliveredPriority == null && "1" == extras.getString("google.priority_reduced")) {
                        2
                    } else {
                        if (deliveredPriority == null) {
                            deliveredPriority = extras.getString("google.priority")
                        }
                        when (deliveredPriority) {
                            "high" -> 1
                            "normal" -> 2
                            else -> 0
                        }
                    }
                // The internal code becomes the reported priority: 2 gives 5, 1 gives 10 and 0
                // leaves it at 0. A delivered "high" message is therefore reported as 10.
                if (messagePriority == 2) {
                    priority = 5
                } else if (messagePriority == 1) {
                    priority = 10
                }
                // Absent strings become empty strings so the event gets non-null fields; the topic
                // is kept only when from starts with /topics/.
                val messageId = extras.getString("google.message_id") ?: extras.getString("message_id") ?: ""
                val from = extras.getString("from")
                val topic = if (from != null && from.startsWith("/topics/")) from else ""
                val collapseKey = extras.getString("collapse_key") ?: ""
                val analyticsLabel = extras.getString("google.c.a.m_l") ?: ""
                val composerLabel = extras.getString("google.c.a.c_l") ?: ""
                // The project number comes from the first source that parses: the sender id extra,
                // then the configured GCM sender id, then the application id. A failed parse logs
                // a warning and moves on to the next source.
                val parsedProjectNumber = run {
                    if (extras.containsKey("google.c.sender.id")) {
                        try {
                            return@run java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing project number", e)
                        }
                    }
                    val options = FirebaseApp.getInstance().options
                    val gcmSenderId = options.gcmSenderId
                    if (gcmSenderId != null) {
                        try {
                            return@run java.lang.Long.parseLong(gcmSenderId)
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing sender ID", e)
                        }
                    }
                    val applicationId = options.applicationId
                    // An application id without the 1: prefix is parsed whole. One with the prefix
                    // is split on colons and its second part is parsed, so 1:1234:android:abc
                    // gives 1234; an empty or absent second part gives 0.
                    if (!applicationId.startsWith("1:")) {
                        try {
                            java.lang.Long.parseLong(applicationId)
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing app ID", e)
                            0L
                        }
                    } else {
                        val parts = applicationId.split(":").dropLastWhile { it.isEmpty() }
                        if (parts.size >= 2) {
                            val projectNumber = parts[1]
                            if (projectNumber.isNotEmpty()) {
                                try {
                                    java.lang.Long.parseLong(projectNumber)
                                } catch (e: NumberFormatException) {
                                    Log.w("FirebaseMessaging", "error parsing app ID", e)
                                    0L
                                }
                            } else {
                                0L
                            }
                        } else {
                            0L
                        }
                    }
                }
                // Negative results are clamped to 0.
                val projectNumber = if (parsedProjectNumber > 0L) parsedProjectNumber else 0L
                event = MessagingClientEvent(
                    projectNumber,
                    messageId,
                    instanceId,
                    messageType,
                    packageName,
                    collapseKey,
                    priority,
                    ttl,
                    topic,
                    analyticsLabel,
                    composerLabel
                )
            }
            if (event != null && intent != null) {
                try {
                    // A google.product_id extra on the intent overrides the built-in default, and
                    // the resulting ProductData travels with the event.
                    val productId = intent.getIntExtra("google.product_id", 111881503)
                    val productData = ProductData(productId)
                    val encoding = Encoding("proto")
                    val transformer = ProtoTransformers(2)
                    // The factory must be a TransportFactoryImpl. The event is wrapped in its
                    // extension, paired with the proto encoding and passed to transport.d at
                    // default priority. A RuntimeException anywhere here, a failed cast included,
                    // is only logged.
                    val transport = (transportFactory as TransportFactoryImpl)
                        .getTransport("FCM_CLIENT_EVENT_LOGGING", encoding, transformer)
                    val extension = MessagingClientEventExtension(event)
                    transport.d(TransportEvent(extension, Priority.DEFAULT, productData), ScheduleCallbacks(20))
                } catch (e: RuntimeException) {
                    Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e)
                }
            }
        }

        @JvmStatic
        fun logToScion(bundle: Bundle?, event: String) {
            // Nothing is logged when the default FirebaseApp is missing.
            try {
                FirebaseApp.getInstance()
            } catch (e: IllegalStateException) {
                Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
                return
            }
            // A null bundle is read as empty, so at most the _nmc entry can reach the payload.
            val extras = bundle ?: Bundle()
            val scionPayload = Bundle()
            val composerId = extras.getString("google.c.a.c_id")
            // The composer id and label are copied whenever they are present, even if empty, while
            // the message label and channel below are skipped when empty.
            if (composerId != null) {
                scionPayload.putString("_nmid", composerId)
            }
            val composerLabel = extras.getString("google.c.a.c_l")
            if (composerLabel != null) {
                scionPayload.putString("_nmn", composerLabel)
            }
            val messageLabel = extras.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(messageLabel)) {
                scionPayload.putString("label", messageLabel)
            }
            val messageChannel = extras.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(messageChannel)) {
                scionPayload.putString("message_channel", messageChannel)
            }
            // Only senders starting with /topics/ are recorded as the topic.
            var topic = extras.getString("from")
            if (topic == null || !topic.startsWith("/topics/")) {
                topic = null
            }
            if (topic != null) {
                scionPayload.putString("_nt", topic)
            }
            val messageTime = extras.getString("google.c.a.ts")
            if (messageTime != null) {
                // The timestamp and device-time values are stored as ints. A non-numeric value is
                // logged and left out of the payload rather than failing the event.
                try {
                    scionPayload.putInt("_nmt", Integer.parseInt(messageTime))
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
                }
            }
            val useDeviceTime = if (extras.containsKey("google.c.a.udt")) extras.getString("google.c.a.udt") else null
            if (useDeviceTime != null) {
                try {
                    scionPayload.putInt("_ndt", Integer.parseInt(useDeviceTime))
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
                }
            }
            val messageKind = if (NotificationParams.isNotification(extras)) "display" else "data"
            // The message kind, display or data, is added only for the _nr and _nf events.
            if ("_nr" == event || "_nf" == event) {
                scionPayload.putString("_nmc", messageKind)
            }
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Logging to scion event=$event scionPayload=$scionPayload")
            }
            val analyticsConnector = FirebaseApp.getInstance().get(AnalyticsConnector::class.java)
            // Without an analytics connector, the event is dropped with a warning.
            if (analyticsConnector != null) {
                analyticsConnector.logEvent("fcm", event, scionPayload)
            } else {
                Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
            }
        }

        @JvmStatic
        fun createBannerAd(
            configuration: MediationBannerAdConfiguration,
            callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
            pubMaticAdFactory: PubMaticAdFactory,
            isRtbAd: Boolean,
            mediationUtils: PubMaticMediationUtils
        ): Result<PubMaticBannerAd> {
            // RTB ads get a view built from the context alone. Other ads take their size and ids
            // from the configuration and are checked in this order: size, publisher id, profile
            // id, ad unit id. Each failure reports an AdError to the callback and also returns a
            // failed Result.
            val context = configuration.context
            val bannerView: POBBannerView
            if (isRtbAd) {
                bannerView = POBBannerView(context)
            } else {
                val adSize = configuration.adSize
                // The requested size is matched only against BANNER and MEDIUM_RECTANGLE, which
                // map to 320x50 and 300x250. A result outside the mapped sizes, null included,
                // gives the invalid size error.
                val closestSize = MediationUtils.findClosestSize(
                    context,
                    adSize,
                    listOf(AdSize.BANNER, AdSize.MEDIUM_RECTANGLE)
                )
                val pobAdSize = when (closestSize) {
                    AdSize.BANNER -> POBAdSize.BANNER_SIZE_320x50
                    AdSize.MEDIUM_RECTANGLE -> POBAdSize.BANNER_SIZE_300x250
                    AdSize.FULL_BANNER -> POBAdSize.BANNER_SIZE_468x60
                    AdSize.LARGE_BANNER -> POBAdSize.BANNER_SIZE_320x100
                    AdSize.LEADERBOARD -> POBAdSize.BANNER_SIZE_728x90
                    AdSize.WIDE_SKYSCRAPER -> POBAdSize.BANNER_SIZE_120x600
                    else -> null
                }
                if (pobAdSize == null) {
                    val error = AdError(107, "Invalid banner ad size", "com.google.ads.mediation.pubmatic")
                    callback.onFailure(error)
                    return Result.failure(RuntimeException(error.toString()))
                }
                val serverParameters = configuration.serverParameters
                val publisherId = serverParameters.getString("publisher_id")
                // The profile id must parse as an Int, so a missing or non-numeric value such as
                // "12a" fails with the profile id error.
                val profileId = serverParameters.getString("profile_id")?.toIntOrNull()
                val adUnitId = serverParameters.getString("ad_unit_id")
                if (publisherId.isNullOrEmpty()) {
                    val error = AdError(101, "Missing or empty Publisher Id", "com.google.ads.mediation.pubmatic")
                    callback.onFailure(error)
                    return Result.failure(NoSuchElementException(error.toString()))
                }
                if (profileId == null) {
                    val error = AdError(104, "Missing or invalid Profile Id", "com.google.ads.mediation.pubmatic")
                    callback.onFailure(error)
                    return Result.failure(NoSuchElementException(error.toString()))
                }
                if (adUnitId.isNullOrEmpty()) {
                    val error = AdError(105, "Missing or empty Ad Unit Id", "com.google.ads.mediation.pubmatic")
                    callback.onFailure(error)
                    return Result.failure(NoSuchElementException(error.toString()))
                }
                bannerView = POBBannerView(context, publisherId, profileId, adUnitId, pobAdSize)
            }
            val bidResponse = configuration.bidResponse
            val watermark = configuration.watermark
            // Both paths give the ad the bid response and watermark from the configuration, along
            // with isRtbAd.
            return Result.success(PubMaticBannerAd(callback, bidResponse, watermark, bannerView, isRtbAd))
        }

        @JvmStatic
        fun parseCacheHeaders(response: NetworkResponse): CacheEntry? {
            // Builds a cache entry from the response headers, with expiry measured on the local
            // clock. A null headers map, or a no-cache or no-store directive, yields null and the
            // response is not cached.
            val now = System.currentTimeMillis()
            val headers = response.headers ?: return null
            val serverDateHeader = headers["Date"]
            val serverDate = if (serverDateHeader != null) parseDateAsEpoch(serverDateHeader) else 0L
            val cacheControl = headers["Cache-Control"]
            var hasCacheControl = false
            var mustRevalidate = false
            var maxAge = 0L
            var staleWhileRevalidate = 0L
            if (cacheControl != null) {
                // Directives are split on commas and trimmed. A later max-age or
                // stale-while-revalidate overrides an earlier one, and a malformed number keeps
                // the previous value.
                for (directive in cacheControl.split(",")) {
                    val token = directive.trim()
                    if (token == "no-cache" || token == "no-store") {
                        return null
                    }
                    if (token.startsWith("max-age=")) {
                        try {
                            // substring(8) drops the eight characters of max-age=, and
                            // substring(23) below drops the characters of stale-while-revalidate=.
                            maxAge = token.substring(8).toLong()
                        } catch (e: Exception) {
                            // Malformed values are ignored.
                        }
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        try {
                            staleWhileRevalidate = token.substring(23).toLong()
                        } catch (e: Exception) {
                            // Malformed values are ignored.
                        }
                    } else if (token == "must-revalidate" || token == "proxy-revalidate") {
                        mustRevalidate = true
                    }
                }
                // Any Cache-Control header, even one without max-age, decides the expiry, and
                // Expires is then ignored; a header with no max-age therefore expires at now.
                hasCacheControl = true
            }
            val expiresHeader = headers["Expires"]
            val serverExpires = if (expiresHeader != null) parseDateAsEpoch(expiresHeader) else 0L
            val lastModifiedHeader = headers["Last-Modified"]
            val lastModified = if (lastModifiedHeader != null) parseDateAsEpoch(lastModifiedHeader) else 0L
            val etag = headers["ETag"]
            // With Cache-Control, the expiry is now plus max-age, plus stale-while-revalidate
            // unless revalidation is required. max-age=60 with stale-while-revalidate=30 gives now
            // + 90000 ms, and must-revalidate trims that to now + 60000 ms.
            val ttl = if (hasCacheControl) {
                val softExpire = maxAge * 1000L + now
                if (mustRevalidate) softExpire else staleWhileRevalidate * 1000L + softExpire
            } else if (serverDate > 0L && serverExpires >= serverDate) {
                serverExpires - serverDate + now
            } else {
                0L
            }
            // The entry carries the body, the ETag, the Last-Modified time (0 when absent or
            // unparsable) and both header views from the response.
            val entry = CacheEntry()
            entry.data = response.data
            entry.etag = etag
            entry.ttl = ttl
            entry.lastModified = lastModified
            entry.responseHeaders = headers
            entry.allResponseHeaders = response.allHeaders
            return entry
        }

        @JvmStatic
        fun parseCharset(defaultCharset: String, headers: Map<String, String>?): String {
            // Reads the charset parameter from Content-Type, skipping the leading media type, so
            // "text/html; charset=utf-8" gives "utf-8". Missing headers, a missing Content-Type or
            // no matching parameter return defaultCharset.
            if (headers != null) {
                val contentType = headers["Content-Type"]
                if (contentType != null) {
                    // dropLastWhile removes the trailing empty parts that Kotlin's split keeps. A
                    // bare charset= therefore splits into one part and is skipped, and the key
                    // match is case-sensitive.
                    val params = contentType.split(";").dropLastWhile { it.isEmpty() }
                    for (i in 1 until params.size) {
                        val pair = params[i].trim().split("=").dropLastWhile { it.isEmpty() }
                        if (pair.size == 2 && pair[0] == "charset") {
                            return pair[1]
                        }
                    }
                }
            }
            return defaultCharset
        }

        @Composable
        @JvmStatic
        fun RowScope.FooterButton(color: Color, childModifier: Modifier, vararg texts: Int, action: () -> Unit) {
            // The first resource id supplies the accessibility description, so texts must not be
            // empty or first() throws NoSuchElementException; all the ids go on to
            // FooterButtonText.
            val accessibilityText = stringResource(texts.first())
            // A weight of 1 gives each button an equal share of the row, against the half weight
            // of each separator.
            Column(modifier = Modifier.weight(1f).align(Alignment.CenterVertically)) {
                TextButton(
                    onClick = action,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .semantics(mergeDescendants = true) { contentDescription = accessibilityText },
                    contentPadding = PaddingValues(4.dp)
                ) {
                    FooterButtonText(texts, childModifier, color)
                }
            }
        }

        @JvmStatic
        fun parseDateAsEpoch(dateStr: String): Long {
            try {
                // A fresh formatter is made on every call because SimpleDateFormat keeps mutable
                // state while parsing. The pattern is the HTTP date form, read with US English
                // names in GMT.
                val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
                format.timeZone = TimeZone.getTimeZone("GMT")
                return format.parse(dateStr).time
            } catch (e: ParseException) {
                // Unparsable input returns 0, which parseCacheHeaders treats as absent. The values
                // 0 and -1 are logged only at verbose level; anything else is logged as an error
                // with the exception.
                if ("0" != dateStr && "-1" != dateStr) {
                    Log.e("Volley", VolleyLog.buildMessage("Unable to parse dateStr: %s, falling back to 0", dateStr), e)
                } else {
                    VolleyLog.v("Unable to parse dateStr: %s, falling back to 0", dateStr)
                }
                return 0L
            }
        }

        @Composable
        @JvmStatic
        fun TemplateFooter(
            templateConfiguration: TemplateConfiguration,
            viewModel: PaywallViewModel,
            childModifier: Modifier = Modifier,
            colors: TemplateColors = templateConfiguration.currentColors(),
            allPlansTapped: (() -> Unit)? = null
        ) {
            Column {
                Footer(
                    templateConfiguration.mode,
                    templateConfiguration.configuration,
                    colors,
                    viewModel,
                    childModifier,
                    allPlansTapped
                )
                FooterSpacer()
            }
        }

        @JvmStatic
        fun preferencesDataStore(
            name: String,
            corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
            produceMigrations: (Context) -> List<DataMigration<Preferences>> = { emptyList() }
        ): PreferenceDataStoreSingletonDelegate {
            // Each call builds its own IO scope with a SupervisorJob, so one failing child
            // coroutine does not cancel the scope or its siblings; nothing here ever cancels the
            // scope.
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            return PreferenceDataStoreSingletonDelegate(name, corruptionHandler, produceMigrations, scope)
        }

        @Composable
        @JvmStatic
        fun Footer(
            mode: PaywallMode,
            configuration: PaywallConfiguration,
            colors: TemplateColors,
            viewModel: PaywallViewModel,
            childModifier: Modifier,
            allPlansTapped: (() -> Unit)?
        ) {
            // The view's context is captured here so the link buttons below can pass it to
            // openURL.
            val context = LocalView.current.context
            // The all-plans button appears only in the condensed footer mode, and only when a tap
            // handler was supplied.
            val hasAllPlansButton = mode == PaywallMode.FOOTER_CONDENSED && allPlansTapped != null
            // Extra bottom padding of twice the default vertical spacing is added only when the
            // row will hold no button at all; otherwise the padding is 0 dp.
            val bottomPadding = if (!hasAllPlansButton && !configuration.displayRestorePurchases &&
                configuration.termsOfServiceURL == null && configuration.privacyURL == null
            ) {
                UIConstant.defaultVerticalSpacing * 2
            } else {
                0.dp
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .padding(
                        start = UIConstant.defaultHorizontalPadding,
                        end = UIConstant.defaultHorizontalPadding,
                        bottom = bottomPadding
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val color = colors.text1
                // Each button is followed by a separator only when a later button will be shown,
                // so no dot trails. With restore and privacy but no terms, the row reads restore,
                // dot, privacy.
                if (hasAllPlansButton && allPlansTapped != null) {
                    // allPlansTapped is checked again in the condition above so the compiler
                    // treats it as non-null inside this lambda.
                    FooterButton(color, childModifier, 2131951647, action = { allPlansTapped() })
                    if (configuration.displayRestorePurchases || configuration.termsOfServiceURL != null ||
                        configuration.privacyURL != null
                    ) {
                        Separator(color)
                    }
                }
                val termsURL = configuration.termsOfServiceURL
                val privacyURL = configuration.privacyURL
                if (configuration.displayRestorePurchases) {
                    FooterButton(color, childModifier, 2131952094, 2131952093, action = { viewModel.restorePurchases() })
                    if (termsURL != null || privacyURL != null) {
                        Separator(color)
                    }
                }
                if (termsURL != null) {
                    FooterButton(
                        color,
                        childModifier,
                        2131952129,
                        2131952128,
                        action = { viewModel.openURL(termsURL, context) }
                    )
                    if (privacyURL != null) {
                        Separator(color)
                    }
                }
                if (privacyURL != null) {
                    FooterButton(
                        color,
                        childModifier,
                        2131952088,
                        2131952085,
                        action = { viewModel.openURL(privacyURL, context) }
                    )
                }
            }
        }

        @JvmStatic
        fun Package.localizedPeriod(localizedVariableKeys: Map<VariableLocalizationKey, String>): String? {
            // Lifetime packages return the lifetime text. Otherwise a period value above 1 uses
            // the numbered format for that period and fills in the count, while 1 or less uses the
            // plain unit name. A missing period or key returns null.
            val storeProduct = product
            val period = storeProduct.period
            if (isLifetime()) {
                return localizedVariableKeys.getStringOrLogError(VariableLocalizationKey.LIFETIME)
            }
            if (period != null) {
                val value = period.value
                if (value > 1) {
                    val format = localizedVariableKeys.getStringOrLogError(SupportUtils.numberedPeriodKey(period))
                    if (format != null) {
                        // The count fills the format's placeholder, so a format of "%d months"
                        // with value 3 gives "3 months"; a missing format falls through to null.
                        return String.format(format, value)
                    }
                } else {
                    val key = if (isLifetime()) {
                        VariableLocalizationKey.LIFETIME
                    } else {
                        val currentPeriod = storeProduct.period
                        if (currentPeriod != null) SupportUtils.periodUnitKey(currentPeriod) else null
                    }
                    if (key != null) {
                        return localizedVariableKeys.getStringOrLogError(key)
                    }
                }
            }
            return null
        }

        @Composable
        @JvmStatic
        fun HandlePopup(
            positionProvider: OffsetProvider,
            handleReferencePoint: Alignment,
            content: @Composable () -> Unit
        ) {
            // The position provider is kept across recompositions and rebuilt only when the
            // reference point or the offset provider changes.
            val popupPositionProvider = remember(handleReferencePoint, positionProvider) {
                HandlePositionProvider(handleReferencePoint, positionProvider)
            }
            // The popup never takes focus, inherits the window's secure flag and may extend past
            // the window edges because clipping is off.
            Popup(
                popupPositionProvider = popupPositionProvider,
                properties = PopupProperties(
                    focusable = false,
                    securePolicy = SecureFlagPolicy.Inherit,
                    clippingEnabled = false
                ),
                content = content
            )
        }

        @JvmStatic
        fun Package.localizedAbbreviatedPeriod(localizedVariableKeys: Map<VariableLocalizationKey, String>): String? {
            // Follows the same path as localizedPeriod but with the short numbered keys. An
            // UNKNOWN unit has no short key, so counts above 1 return null for it.
            val storeProduct = product
            val period = storeProduct.period
            if (isLifetime()) {
                return localizedVariableKeys.getStringOrLogError(VariableLocalizationKey.LIFETIME)
            }
            if (period != null) {
                val value = period.value
                if (value > 1) {
                    // A 3-month period selects NUM_MONTHS_SHORT, which is then formatted with 3.
                    val key = when (period.unit) {
                        Period.Unit.DAY -> VariableLocalizationKey.NUM_DAYS_SHORT
                        Period.Unit.WEEK -> VariableLocalizationKey.NUM_WEEKS_SHORT
                        Period.Unit.MONTH -> VariableLocalizationKey.NUM_MONTHS_SHORT
                        Period.Unit.YEAR -> VariableLocalizationKey.NUM_YEARS_SHORT
                        Period.Unit.UNKNOWN -> null
                    }
                    if (key != null) {
                        val format = localizedVariableKeys.getStringOrLogError(key)
                        if (format != null) {
                            return String.format(format, value)
                        }
                    }
                } else {
                    val key = if (isLifetime()) {
                        VariableLocalizationKey.LIFETIME
                    } else {
                        val currentPeriod = storeProduct.period
                        if (currentPeriod != null) SupportUtils.abbreviatedPeriodUnitKey(currentPeriod) else null
                    }
                    if (key != null) {
                        return localizedVariableKeys.getStringOrLogError(key)
                    }
                }
            }
            return null
        }

        @Composable
        @JvmStatic
        fun LoadedPaywallComponents(
            state: PaywallState,
            clickHandler: suspend (PaywallAction) -> Unit,
            modifier: Modifier = Modifier,
            tracker: EventTracker
        ) {
            // The current configuration locales are fed into the state on every composition, so
            // the state's locale is current before it is read below.
            val locales = LocalConfiguration.current.locales
            state.update(localeList = locales)
            // The wrapper is remembered per state, handler and tracker, so one instance survives
            // recomposition; it routes every action through handlePaywallAction.
            val handleClick: suspend (PaywallAction) -> Unit = remember(state, clickHandler, tracker) {
                { action -> handlePaywallAction(action, state, clickHandler, tracker) }
            }
            val rootStack = state.rootStack
            // The flag is true whenever the root is not a StackComponentStyle, or its scroll
            // orientation is anything but Vertical, null included.
            val scrollsHorizontally = (rootStack as? StackComponentStyle)?.scrollOrientation != Orientation.Vertical
            val scrollState = rememberScrollState()
            val locale = state.locale
            // Layout direction is recomputed only when the locale changes. A platform
            // Configuration set to the paywall locale reports whether that locale is
            // right-to-left, and the result overrides LocalLayoutDirection for the content.
            val layoutDirection = remember(locale) {
                val configuration = Configuration()
                configuration.setLocale(state.locale.toJavaLocale())
                if (configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr
            }
            CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                LoadedPaywallContent(state, handleClick, tracker, scrollsHorizontally, scrollState)
            }
        }

        @JvmStatic
        fun Package.localizedPeriodWithCount(localizations: LocalizationMap): String? {
            // Unlike localizedPeriod, this always uses the numbered format, so a 1-month period
            // still reads through the count format with 1.
            if (isLifetime()) {
                return localizations.getStringOrLogError(VariableLocalizationKey.LIFETIME)
            }
            val period = product.period
            if (period != null) {
                val format = localizations.getStringOrLogError(SupportUtils.numberedPeriodKey(period))
                if (format != null) {
                    return String.format(format, period.value)
                }
            }
            return null
        }

        @Composable
        @JvmStatic
        fun PaywallLayout(
            state: PaywallState,
            modifier: Modifier,
            fillWidth: Boolean = false,
            fillHeight: Boolean,
            content: @Composable () -> Unit
        ) {
            // The measure policy is rebuilt only when the state or either fill flag changes.
            val measurePolicy = remember(state, fillWidth, fillHeight) {
                PaywallMeasurePolicy(fillWidth, fillHeight, state)
            }
            Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
        }

        @JvmStatic
        fun resolveStyle(style: TtmlStyle?, styleIds: Array<String>?, globalStyles: Map<String, TtmlStyle>): TtmlStyle? {
            // Resolves a TTML element's style from its inline style and referenced ids. Without an
            // inline style, one id returns the global style object itself, several ids chain into
            // a new style, and null or empty ids give null. With an inline style, the referenced
            // globals are chained into it and that same object is returned, changed in place.
            if (style == null) {
                if (styleIds == null) {
                    return null
                }
                if (styleIds.size == 1) {
                    return globalStyles[styleIds[0]]
                }
                if (styleIds.size > 1) {
                    val chainedStyle = TtmlStyle()
                    for (styleId in styleIds) {
                        // Ids are chained in array order, and an unknown id passes null to chain.
                        chainedStyle.chain(globalStyles[styleId])
                    }
                    return chainedStyle
                }
            } else {
                if (styleIds != null && styleIds.size == 1) {
                    style.chain(globalStyles[styleIds[0]])
                    return style
                }
                if (styleIds != null && styleIds.size > 1) {
                    for (styleId in styleIds) {
                        style.chain(globalStyles[styleId])
                    }
                }
            }
            return style
        }

        @Composable
        @JvmStatic
        fun PaywallSheetHost(
            state: PaywallState,
            modifier: Modifier = Modifier,
            background: BackgroundStyles? = rememberBackgroundStyle(state.background),
            clickHandler: suspend (PaywallAction) -> Unit,
            onDismiss: (suspend (PaywallAction) -> Unit)? = null,
            content: @Composable () -> Unit
        ) {
            val sheetState = state.sheetState
            // A resolved background is applied to the caller's modifier with a rectangle shape;
            // with none, the modifier passes through unchanged.
            val contentModifier = background?.let { modifier.background(it, RectangleShape) } ?: modifier
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.Y0_2.m(
                sheetState,
                contentModifier
            ) {
                PaywallSheetContent(state, background, clickHandler, onDismiss, content)
            }
        }

        @JvmStatic
        fun shouldUploadScionMetrics(intent: Intent?): Boolean {
            // Analytics logging needs a non-null intent that is not a direct-boot receive and
            // whose extras hold a google.c.a.e value of exactly "1".
            if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
                val extras = intent.extras ?: return false
                return "1" == extras.getString("google.c.a.e")
            }
            return false
        }

        @Composable
        @JvmStatic
        fun SelectionHandle(
            offsetProvider: OffsetProvider,
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            handlesCrossed: Boolean,
            minTouchTargetSize: DpSize = DpSize.Unspecified,
            modifier: Modifier
        ) {
            // A start handle sits on the left in left-to-right text unless the handles have
            // crossed, and in right-to-left text only when they have; the end handle takes the
            // opposite side. A start handle in Rtl text, not crossed, is therefore a right handle.
            val isLeft = if (isStartHandle) {
                direction == ResolvedTextDirection.Ltr && !handlesCrossed ||
                    direction == ResolvedTextDirection.Rtl && handlesCrossed
            } else {
                !(direction == ResolvedTextDirection.Ltr && !handlesCrossed ||
                    direction == ResolvedTextDirection.Rtl && handlesCrossed)
            }
            // A left handle is anchored by its top-right corner so it hangs to the left of the
            // selection point; a right handle is anchored by its top-left corner.
            val alignment = if (isLeft) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft
            // The semantics are rebuilt only when the offset provider, the handle kind or the side
            // changes.
            val semanticsProperties = remember(offsetProvider, isStartHandle, isLeft) {
                SelectionHandleSemantics(offsetProvider, isStartHandle, isLeft)
            }
            val semanticsModifier = modifier.semantics(mergeDescendants = false, properties = semanticsProperties)
            val viewConfiguration = LocalViewConfiguration.current
            HandlePopup(offsetProvider, alignment) {
                SelectionHandleContent(viewConfiguration, minTouchTargetSize, isLeft, semanticsModifier, offsetProvider)
            }
        }

        /** Checks for an HEIF "ftyp" box and, optionally, a following motion photo "mpvd" box. */
        @JvmStatic
        fun sniffHeif(input: ExtractorInput, findMotionPhotoData: Boolean): Boolean {
            // The input is only peeked, so its read position is unchanged whatever the result. The
            // 16-byte scratch buffer holds one box header at a time.
            val scratch = ParsableByteArray(16)
            var isFirstBox = true
            while (true) {
                scratch.reset(8)
                // Each box starts with a 32-bit size and a 32-bit type; reaching the end of input
                // while peeking a header returns false.
                if (!input.peekFully(scratch.data, 0, 8, true)) {
                    return false
                }
                var atomSize = scratch.readUnsignedInt()
                val atomType = scratch.readInt()
                var headerSize = 8
                // A size of 1 means a 64-bit size follows the type, which makes the header 16
                // bytes. Any size smaller than its header, 0 included, ends the sniff with false.
                if (atomSize == 1L) {
                    if (!input.peekFully(scratch.data, 8, 8, true)) {
                        return false
                    }
                    atomSize = scratch.readUnsignedLongToLong()
                    headerSize = 16
                }
                if (atomSize < headerSize.toLong()) {
                    return false
                }
                var atomDataSize = (atomSize - headerSize).toInt()
                // The first box must have the expected type and at least 8 bytes of data, and its
                // first 4 data bytes must equal the expected brand value; otherwise the input is
                // rejected.
                if (isFirstBox) {
                    if (atomType != 1718909296 || atomDataSize < 8) {
                        return false
                    }
                    scratch.reset(4)
                    input.peekFully(scratch.data, 0, 4, false)
                    if (scratch.readInt() != 1751476579) {
                        return false
                    }
                    // When motion photo data is sought, the rest of the first box is skipped, 4
                    // bytes fewer because the brand was already peeked. Later boxes are then
                    // scanned until one has the second expected type. Without that search, a valid
                    // first box returns true at once.
                    if (findMotionPhotoData) {
                        atomDataSize -= 4
                        input.advancePeekPosition(atomDataSize, false)
                        isFirstBox = false
                        continue
                    }
                } else if (atomType != 1836086884) {
                    // Boxes of other types are skipped by their data size; a box with no data
                    // needs no skip.
                    if (atomDataSize != 0) {
                        input.advancePeekPosition(atomDataSize, false)
                    }
                    continue
                }
                // Reached for a valid first box when no motion data is sought, or for the first
                // later box of the wanted type.
                return true
            }
        }

        @Composable
        @JvmStatic
        fun SelectionHandleIcon(modifier: Modifier, iconVisible: () -> Boolean, isLeft: Boolean) {
            // The handle is drawn inside a spacer fixed to the handle width and height, and
            // iconVisible is passed on to drawSelectionHandle as a function rather than a value.
            Spacer(
                modifier
                    .size(SelectionHandleConstants.HandleWidth, SelectionHandleConstants.HandleHeight)
                    .composed { drawSelectionHandle(iconVisible, isLeft) }
            )
        }

        @JvmStatic
        fun titlecaseImpl(value: Char): String {
            // A character whose root-locale uppercase is several characters long gets its first
            // uppercase character followed by the rest in lowercase, so ß uppercases to SS and
            // becomes Ss. The one character tested below keeps its whole uppercase form.
            val uppercase = value.toString().uppercase(Locale.ROOT)
            if (uppercase.length > 1) {
                if (value == '\u0149') {
                    return uppercase
                }
                val first = uppercase[0]
                val rest = uppercase.substring(1).lowercase(Locale.ROOT)
                return first + rest
            }
            // Single-character uppercase forms defer to Character.toTitleCase, which can differ
            // from the uppercase form for some letters.
            return Character.toTitleCase(value).toString()
        }

        @Composable
        @JvmStatic
        fun RowScope.Separator(color: Color) {
            // Each separator takes half a weight, half a button's share of the row, and holds a 5
            // dp box clipped to a circle and filled with the given color.
            Column(
                modifier = androidx.compose.foundation.layout.d_2.p(Modifier.fillMaxWidth(), 2f).weight(0.5f)
            ) {
                Box(
                    modifier = Modifier
                        .size(5.dp)
                        .clip(CircleShape)
                        .background(color, RectangleShape)
                )
            }
        }

        /**
         * Formats an ARGB int as a CSS rgba() string with alpha scaled to 0..1 at three decimals.
         * Locale.US keeps the decimal point a dot, so 0x80FF0000 gives rgba(255,0,0,0.502).
         */
        @JvmStatic
        fun toCssRgba(color: Int): String = String.format(
            Locale.US,
            "rgba(%d,%d,%d,%.3f)",
            android.graphics.Color.red(color),
            android.graphics.Color.green(color),
            android.graphics.Color.blue(color),
            android.graphics.Color.alpha(color) / 255.0
        )

        @Composable
        @JvmStatic
        fun defaultCloseButton(
            painter: Painter = painterResource(2131231121),
            color: Color = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.AdButtonDefaults.c,
            backgroundColor: Color = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.AdButtonDefaults.d
        ): com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CloseButtonStyle =
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CloseButtonStyle(
                painter,
                "Close",
                color,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.AdButtonDefaults.e,
                backgroundColor
            )

        /**
         * Builds a source trace from group up to the root. The group itself is recorded with
         * child, and each ancestor is recorded with the anchor of the group it was reached from,
         * so every entry carries the child that led to it.
         */
        @JvmStatic
        fun traceForReaderGroup(reader: SlotReader, group: Int, child: Int?): ArrayList<*> {
            var childData: Any? = child
            val builder: SourceInformationCollector = TraceBuilder(reader)
            var current = group
            var parent = reader.parent(current)
            var anchor = reader.anchor(current)
            while (current >= 0) {
                builder.addSourceInformation(reader.table.sourceInformationOf(current), childData)
                childData = anchor
                if (parent >= 0) {
                    val parentAnchor = reader.anchor(parent)
                    val grandParent = reader.parent(parent)
                    anchor = parentAnchor
                    current = parent
                    parent = grandParent
                } else {
                    // With no parent left, current takes the negative parent value, and the loop
                    // ends after the root's entry.
                    current = parent
                }
            }
            return builder.trace as ArrayList<*>
        }

        @Composable
        @JvmStatic
        fun closeButtonDecoration(
            alignment: Alignment = Alignment.TopEnd,
            padding: PaddingValues = PaddingValues(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.AdButtonDefaults.a),
            containerColor: Color = LocalColors.current.primary,
            contentColor: Color = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.AdButtonDefaults.c,
            outlineColor: Color = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.AdButtonDefaults.b,
            button: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CloseButtonStyle = defaultCloseButton(),
            buttonSpec: com.moloco.sdk.internal.ortb.model.BidCloseButtonSpec? = null
        ) = closeButtonDecorator(
            alignment,
            padding,
            containerColor,
            contentColor,
            outlineColor,
            button,
            com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonAction.CLOSE,
            buttonSpec
        )

        /**
         * Reads an Int's bits as an unsigned value. The sign bit is moved down to 2^30 and doubled
         * to 2^31, then added to the low 31 bits, so -1 gives 2147483648 + 2147483647 =
         * 4294967295.
         */
        @JvmStatic
        fun uintToDouble(value: Int): Double = (value ushr 31 shl 30).toDouble() * 2 + (value and Int.MAX_VALUE)

        /** Reads an Int's bits as an unsigned value, as uintToDouble does, and any other number as it is. */
        @JvmStatic
        fun unsignedIntToDouble(value: Number): Double = if (value is Int) uintToDouble(value) else value.toDouble()

        @JvmStatic
        suspend fun prepareNativeAssets(
            context: Context,
            assets: List<com.moloco.sdk.internal.publisher.nativead.model.NativeAsset>,
            timeout: Duration
        ): Any {
            // The media loader is lazy, so it is created only when a prepared asset reads its
            // value, which prepareAsset does only in its NativeVideoAsset branch.
            val mediaLoader = lazy(ContextFactories(context, 4))
            // Assets are split by their boolean b: true goes into requiredAssets and false into
            // optionalAssets, each empty when no asset has that value.
            val grouped = assets.groupBy { it.b }
            val requiredAssets = grouped[true] ?: emptyList()
            val optionalAssets = grouped[false] ?: emptyList()
            val requiredResults: List<Pair<Any, Any>>
            val optionalResults: List<Pair<Any, Any>>
            // The required group is prepared first and the optional group after it, each in its
            // own coroutineScope, which returns only when all its children finish. An a_2 thrown
            // by either stage is logged and returned wrapped in J_2 instead of a result.
            try {
                @Suppress("UNCHECKED_CAST")
                requiredResults = coroutineScope(
                    com.moloco.sdk.internal.publisher.nativead.parser.PrepareRequiredAssets(requiredAssets, mediaLoader, timeout, null)
                        as suspend CoroutineScope.() -> List<Pair<Any, Any>>
                )
                @Suppress("UNCHECKED_CAST")
                optionalResults = coroutineScope(
                    com.moloco.sdk.internal.publisher.nativead.parser.PrepareOptionalAssets(optionalAssets, mediaLoader, timeout, null)
                        as suspend CoroutineScope.() -> List<Pair<Any, Any>>
                )
            } catch (e: com.moloco.sdk.internal.publisher.nativead.parser.a_2) {
                MolocoLogger.error("PrepareNativeAssets", "Failed to prepare required assets", e)
                return com.moloco.sdk.internal.MolocoFailure(e)
            }
            val titleAssets = LinkedHashMap<Int, Any>()
            val imageAssets = LinkedHashMap<Int, Any>()
            val dataAssets = LinkedHashMap<Int, Any>()
            val videoAssets = LinkedHashMap<Int, Any>()
            val failedAssets = ArrayList<Pair<Any, Any?>>()
            // Optional results come before required ones, so when two prepared assets share a key
            // in one map, the required one, inserted later, replaces the optional value and
            // LinkedHashMap keeps the first insertion position. J_2 results go to failedAssets
            // with their payload.
            for ((asset, result) in optionalResults + requiredResults) {
                when (result) {
                    is com.moloco.sdk.internal.MolocoFailure -> failedAssets.add(asset to result.a)
                    is com.moloco.sdk.internal.MolocoSuccess -> {
                        // Prepared values are sorted into the four maps by their type, each keyed
                        // by prepared.a.a.
                        when (val prepared = result.a as com.moloco.sdk.internal.publisher.nativead.model.PreparedNativeAsset) {
                            is com.moloco.sdk.internal.publisher.nativead.model.h_2 -> titleAssets[prepared.a.a] = prepared
                            is com.moloco.sdk.internal.publisher.nativead.model.PreparedImageAsset -> imageAssets[prepared.a.a] = prepared
                            is com.moloco.sdk.internal.publisher.nativead.model.j_2 -> dataAssets[prepared.a.a] = prepared
                            is com.moloco.sdk.internal.publisher.nativead.model.PreparedVideoAsset -> videoAssets[prepared.a.a] = prepared
                        }
                    }
                }
            }
            return com.moloco.sdk.internal.MolocoSuccess(
                com.moloco.sdk.internal.publisher.nativead.model.m(
                    titleAssets,
                    imageAssets,
                    dataAssets,
                    videoAssets,
                    failedAssets
                )
            )
        }

        /**
         * Reads a Long's bits as an unsigned value. The top 53 bits fit a double's significand
         * exactly and are scaled back by 2048, then the low 11 bits are added, so -1L gives about
         * 1.8446744073709552E19.
         */
        @JvmStatic
        fun ulongToDouble(value: Long): Double = (value ushr 11).toDouble() * 2048 + (value and 0x7FFL)

        /**
         * Dispatches on the asset's type. Two types are wrapped straight into K_2 without loading,
         * images go to prepareImageAsset with the loader from service_locator.MediaLoaderLocator.a(), and videos
         * read the lazy media loader, which forces its creation.
         */
        @JvmStatic
        suspend fun prepareAsset(
            asset: com.moloco.sdk.internal.publisher.nativead.model.NativeAsset,
            mediaLoader: Lazy<*>,
            timeout: Duration
        ): Any = when (asset) {
            is com.moloco.sdk.internal.publisher.nativead.model.NativeDataAsset ->
                com.moloco.sdk.internal.MolocoSuccess(com.moloco.sdk.internal.publisher.nativead.model.h_2(asset))
            is com.moloco.sdk.internal.publisher.nativead.model.NativeImageAsset ->
                prepareImageAsset(asset, com.moloco.sdk.service_locator.MediaLoaderLocator.a())
            is com.moloco.sdk.internal.publisher.nativead.model.NativeTitleAsset ->
                com.moloco.sdk.internal.MolocoSuccess(com.moloco.sdk.internal.publisher.nativead.model.j_2(asset))
            is com.moloco.sdk.internal.publisher.nativead.model.NativeVideoAsset ->
                prepareVideoAsset(
                    asset,
                    mediaLoader.value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAdLoader,
                    timeout
                )
        }

        @JvmStatic
        fun fillRegs(regsBuilder: Regs.Builder, maskedSignalsBuilder: MaskedSignals.Builder, privacy: SessionPrivacy) {
            // Only the publisher privacy fields that are set are copied; a null field leaves the
            // builder's field unset rather than writing a default.
            val publisherPrivacy = privacy.publisherPrivacy
            val pubBuilder = Regs.Pub.newBuilder()
            publisherPrivacy.consentString?.let { pubBuilder.setConsentString(toStringValue(it)) }
            publisherPrivacy.gdprZone?.let { pubBuilder.setGdprZone(toBoolValue(it)) }
            publisherPrivacy.gdprConsent?.let { pubBuilder.setGdprConsent(toBoolValue(it)) }
            publisherPrivacy.coppa?.let { pubBuilder.setCoppa(toBoolValue(it)) }
            publisherPrivacy.ccpa?.let { pubBuilder.setCcpa(toStringValue(it)) }
            publisherPrivacy.gpp?.let { pubBuilder.setGpp(toStringValue(it)) }
            publisherPrivacy.nonPersonalized?.let { pubBuilder.setNonPersonalized(toBoolValue(it)) }
            // GPP section ids are added one at a time; an empty or null list adds nothing.
            publisherPrivacy.gppSid?.takeIf { it.isNotEmpty() }?.forEach { pubBuilder.addGppSid(it) }
            regsBuilder.setPub(pubBuilder)

            // The consent-management fields follow the same rule, and only non-null values are
            // written.
            val cmpPrivacy = privacy.cmpPrivacy
            val cmpBuilder = Regs.CMP.newBuilder()
            cmpPrivacy.tcfV1String?.let { cmpBuilder.setTcfV1String(toStringValue(it)) }
            cmpPrivacy.tcfV1Zone?.let { cmpBuilder.setTcfV1Zone(toBoolValue(it)) }
            cmpPrivacy.tcfV2String?.let { cmpBuilder.setTcfV2String(toStringValue(it)) }
            cmpPrivacy.tcfV2Zone?.let { cmpBuilder.setTcfV2Zone(toBoolValue(it)) }
            cmpPrivacy.ccpa?.let { cmpBuilder.setCcpa(toStringValue(it)) }
            cmpPrivacy.gpp?.let { cmpBuilder.setGpp(toStringValue(it)) }
            cmpPrivacy.gppSid?.takeIf { it.isNotEmpty() }?.forEach { cmpBuilder.addGppSid(it) }
            regsBuilder.setCmp(cmpBuilder)

            // Each restriction level maps to one RestrictionMode. The when has no else branch, so
            // a new level must be mapped here before the code compiles.
            val mode = when (privacy.persistedMode) {
                RestrictionLevel.STRICT -> RestrictionMode.RESTRICTION_MODE_STRICT
                RestrictionLevel.MODERATE -> RestrictionMode.RESTRICTION_MODE_MODERATE
                RestrictionLevel.OPEN -> RestrictionMode.RESTRICTION_MODE_OPEN
            }
            regsBuilder.setPersistedMode(mode)
            // The masked signals builder is attached as given; this method does not fill it.
            regsBuilder.setMaskedSignals(maskedSignalsBuilder)
            // Restrictions are translated one to one into RestrictionKind values in list order; an
            // empty list adds none.
            privacy.restrictions.takeIf { it.isNotEmpty() }
                ?.map { restriction ->
                    when (restriction) {
                        Restriction.COPPA -> RestrictionKind.RESTRICTION_KIND_COPPA
                        Restriction.NON_PERSONALIZED -> RestrictionKind.RESTRICTION_KIND_NON_PERSONALIZED
                        Restriction.GDPR_NO_CONSENT -> RestrictionKind.RESTRICTION_KIND_GDPR_NO_CONSENT
                        Restriction.CCPA_OPT_OUT -> RestrictionKind.RESTRICTION_KIND_CCPA_OPT_OUT
                        Restriction.NONE -> RestrictionKind.RESTRICTION_KIND_NONE
                    }
                }
                ?.forEach { regsBuilder.addRestrictionKinds(it) }
        }

        @JvmStatic
        fun log(target: Any?, message: String, isError: Boolean, vararg args: Any?) {
            // Nothing is formatted or logged unless debugEnabled is set.
            if (debugEnabled) {
                var text = message
                // Arguments are applied with String.format only when some are given, so "size %d"
                // with 3 becomes "size 3". A bad format or an argument mismatch keeps the raw
                // message.
                if (args.isNotEmpty()) {
                    try {
                        text = String.format(text, *args)
                    } catch (e: Throwable) {
                        // Keeps the unformatted message.
                    }
                }
                // A non-empty target string is added in brackets, giving "[Banner] size 3" for a
                // target whose toString is Banner.
                if (target != null) {
                    val targetName = target.toString()
                    if (!TextUtils.isEmpty(targetName)) {
                        text = "[$targetName] $text"
                    }
                }
                if (isError) {
                    Log.e("AdaptiveRendering", text)
                } else {
                    Log.d("AdaptiveRendering", text)
                }
            }
        }

        @JvmStatic
        fun adjustIndex(index: Int, start: Int, end: Int, reverse: Boolean): Int {
            // An empty or inverted range returns 0 when reverse is set, and otherwise end - start,
            // which is then 0 or negative.
            if (start >= end) {
                return if (reverse) 0 else end - start
            }
            // Without reverse, start 2, end 5 and index 4 give 4 - 2 = 2. With reverse and the
            // same range, index 4 is neither below end - start = 3 nor below start, so it also
            // gives 2.
            val startReached = if (!reverse) start <= index else end - start > index
            if (startReached) {
                if (!reverse) {
                    return index - start
                }
            } else {
                val endReached = if (reverse) start > index else end - start <= index
                if (endReached) {
                    return if (!reverse) 0 else end - start
                }
                if (reverse) {
                    return index - start
                }
            }
            return index
        }

        @JvmStatic
        fun toPaywallColor(color: Color): PaywallColor {
            // The hex string keeps only the RGB bits and drops alpha, so 0x80FF8800 gives #FF8800.
            // The platform Color is added only on API 26 and later, where Color.valueOf exists,
            // and is null before that.
            val argb = color.toArgb()
            val hex = String.format(Locale.US, "#%06X", 0xFFFFFF and argb)
            val platformColor = if (Build.VERSION.SDK_INT >= 26) android.graphics.Color.valueOf(argb) else null
            return PaywallColor(hex, platformColor)
        }

        @JvmStatic
        suspend fun prepareImageAsset(
            asset: com.moloco.sdk.internal.publisher.nativead.model.NativeImageAsset,
            mediaLoader: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaLoader
        ): Any {
            // Media for the asset's URL is loaded on the IO dispatcher; only a result of type h_2
            // continues, and anything else returns the image fetch error.
            val url = asset.c
            @Suppress("UNCHECKED_CAST")
            val media = withContext(
                Dispatchers.IO,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.LoadMediaTask(url, mediaLoader, null)
                    as suspend CoroutineScope.() -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaLoadResult
            )
            if (media is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.LoadedMedia) {
                val uri: Uri
                // The loaded file's absolute path becomes a Uri through Uri.parse; an exception at
                // this step returns the image prepare error instead of a result.
                try {
                    MolocoLogger.info("PrepareNativeAssets", "Successfully loaded image asset media")
                    val absolutePath = media.a.absolutePath
                    uri = Uri.parse(absolutePath)
                } catch (e: Exception) {
                    MolocoLogger.warn("PrepareNativeAssets", "Failed to prepare image asset", e)
                    return com.moloco.sdk.internal.MolocoFailure(
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.f_2.NATIVE_AD_IMAGE_PREPARE_ASSET_UNKNOWN_ERROR
                    )
                }
                return com.moloco.sdk.internal.MolocoSuccess(com.moloco.sdk.internal.publisher.nativead.model.PreparedImageAsset(asset, uri))
            }
            MolocoLogger.warn("PrepareNativeAssets", "Failed to fetch image asset media")
            return com.moloco.sdk.internal.MolocoFailure(
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.f_2.NATIVE_AD_IMAGE_ASSET_MEDIA_FETCH_ERROR
            )
        }

        @JvmStatic
        suspend fun prepareVideoAsset(
            asset: com.moloco.sdk.internal.publisher.nativead.model.NativeVideoAsset,
            loader: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAdLoader,
            timeout: Duration
        ): Any {
            // The load result must be K_2 to continue; a J_2 is logged with its payload and
            // returned as the video fetch error.
            val loadResult = loader.i(asset.c, "UNKNOWN_MTID", true)
            val vastAd = when (loadResult) {
                is com.moloco.sdk.internal.MolocoSuccess ->
                    loadResult.a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderableVastAd
                is com.moloco.sdk.internal.MolocoFailure -> {
                    MolocoLogger.warn("PrepareNativeAssets", "Failed to fetch video asset media: " + loadResult.a)
                    return com.moloco.sdk.internal.MolocoFailure(
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.f_2.NATIVE_AD_VIDEO_ASSET_MEDIA_FETCH_ERROR
                    )
                }
            }
            // Leaves a tenth of the overall timeout for the remaining preparation.
            val waitTimeout = (timeout.inWholeMilliseconds * 0.9).toDuration(DurationUnit.MILLISECONDS)
            // For a 10 s timeout, the wait gets 9000 ms. A K_2 from the wait gives the prepared
            // video asset, and a J_2 gives the not-enough error.
            return when (val readyResult = loader.h(vastAd, waitTimeout)) {
                is com.moloco.sdk.internal.MolocoSuccess -> {
                    MolocoLogger.info("PrepareNativeAssets", "Successfully loaded video asset media")
                    com.moloco.sdk.internal.MolocoSuccess(
                        com.moloco.sdk.internal.publisher.nativead.model.PreparedVideoAsset(
                            asset,
                            readyResult.a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderableVastAd
                        )
                    )
                }
                is com.moloco.sdk.internal.MolocoFailure -> {
                    MolocoLogger.warn("PrepareNativeAssets", "Failed to fetch video asset media: " + readyResult.a)
                    com.moloco.sdk.internal.MolocoFailure(
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.f_2.NATIVE_AD_VIDEO_ASSET_MEDIA_NOT_ENOUGH_ERROR
                    )
                }
            }
        }

        @JvmStatic
        fun logException(error: Throwable) {
            // Exceptions are ignored unless debugEnabled is set. An UnknownHostException is
            // printed to standard error, and every other exception goes to logcat as a warning
            // under the AdaptiveRendering tag.
            if (!debugEnabled) {
                return
            }
            if (error is UnknownHostException) {
                error.printStackTrace()
                return
            }
            Log.w("AdaptiveRendering", error)
        }

        @JvmStatic
        fun report(error: Throwable) = logException(error)

        @JvmStatic
        fun traceForWriterGroup(writer: SlotWriter, child: Int?, group: Int, parentGroup: Int?): List<*> {
            var childData: Any? = child
            // A closed or empty writer yields an empty list.
            if (!writer.closed && writer.size != 0) {
                val builder: SourceInformationCollector = TraceBuilder(writer)
                // The starting parent is the given one. Otherwise it is the writer's current
                // parent, and when that is negative, it is looked up from the group itself.
                var parent = if (parentGroup != null) {
                    parentGroup
                } else {
                    val currentParent = writer.parent
                    if (currentParent < 0) writer.parentOf(group, writer.groups) else currentParent
                }
                // With no child given, the child position is the current slot's offset from the
                // group's data start plus any deferred slot writes pending for the group. Slot 12,
                // data starting at 9 and two deferred writes give 5.
                if (child == null) {
                    val dataOffset = writer.currentSlot - writer.dataIndex(writer.groupIndexToAddress(group), writer.groups)
                    val deferredCount = writer.deferredSlotWrites?.get(group)?.size ?: 0
                    childData = dataOffset + deferredCount
                }
                var current = group
                // The walk to the root then matches traceForReaderGroup, recording each ancestor
                // with the anchor of the group it was reached from.
                while (current >= 0) {
                    builder.addSourceInformation(writer.sourceInformationOf(current), childData)
                    childData = writer.anchor(current)
                    if (parent >= 0) {
                        val next = writer.parentOf(parent, writer.groups)
                        current = parent
                        parent = next
                    } else {
                        current = parent
                    }
                }
                return builder.trace as ArrayList<*>
            }
            return emptyList<Any>()
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepted radixes are 2 through 36; 1 or 37 throws IllegalArgumentException naming
            // the range.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix $radix was not in valid range " + IntRange(2, 36))
            }
        }

        @JvmStatic
        fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
            // FILL takes the larger ratio so the source covers the destination, and FIT takes the
            // smaller so it fits inside. A 200 by 100 source into 100 by 100 gives ratios 0.5 and
            // 1.0, so FILL returns 1.0 and FIT returns 0.5. A zero source side gives an infinite
            // or NaN ratio.
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            return when (scale) {
                Scale.FILL -> maxOf(widthPercent, heightPercent)
                Scale.FIT -> minOf(widthPercent, heightPercent)
            }
        }

        @JvmStatic
        fun containsInclusive(rect: androidx.compose.ui.geometry.Rect, x: Float, y: Float): Boolean {
            val left = rect.left
            // All four edges count as inside the rectangle, and a NaN coordinate fails every
            // comparison, which returns false.
            if (x <= rect.right && left <= x) {
                val top = rect.top
                if (y <= rect.bottom && top <= y) {
                    return true
                }
            }
            return false
        }
    }
}
