/*
 * Gathers stateless helpers and a few lazily filled caches in the companion of an abstract class
 * whose subclasses only say whether they handle an ElementRef and what it resolves to. The helpers
 * cover several areas: validating user-agent data, resolving manifest permissions, parsing
 * Cache-Control headers, encoding bytes and JSON, building files and drawables, dispatching key
 * events on older API levels, and emitting UI rows through a GroupComposer. Permission lookups
 * flow from getRequiredPermissions or resolveLocationPermission into isPermissionDeclared, which
 * reads the package manifest. The companion's mutable fields are shared by every caller:
 * reflective lookups are done once and guarded by "resolved" flags, and icons, the session
 * repository and the audio manager are filled on first use. Every UI emitter follows the same
 * order: start a restart group, work out dirty bits, either skip or emit a node and its children,
 * then end the group and register a restart lambda.
 */
package app.platform

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window
import android.widget.EdgeEffect
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.Lifecycle
import animation.ColorAnimations
import animation.ComposableContentLambda
import animation.ComposeHelpers
import awaiting.ContinuationObserver
import builders.PathNodeBuilder
import builders.TextRowRestartLambda
import bundles.BundleSupport
import callbacks.ButtonStateLambda
import captions.CaptionBuilder
import cells.ProductCellRestartLambda
import codecs.DefaultCodec
import com.ironsource.sdk.controller.PackageLookupFlags
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.HtmlCreativeWebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.c1_2
import com.revenuecat.purchases.ui.revenuecatui.helpers.SdkConfigurationState
import components.ComponentHost
import cornershapes.RoundedShapes
import corners.CornerStyle
import detailmodels.PurchaseDetails
import detailviews.DetailsRestartLambda
import dimens.Paddings
import dimens.Spacing
import element.ElementRef
import features.FeatureFlags
import fonts.FontWeightValue
import formatting.DateFormatterHolder
import graphics.ColorValue
import graphics.ShapeDefaults
import graphics.SolidFill
import grouping.ComposerSteps
import http.CacheDirectives
import http.HeaderList
import httputil.HttpUtil
import icons.IconCache
import java.io.File
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import kotlinx.coroutines.suspendCancellableCoroutine
import lambdas.ComposableLambdaHolder
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowScopeInstance
import localization.Localization
import localization.LocalizationKey
import material.DividerRenderer
import material.IconRenderer
import material.Palette
import material.PaletteLocals
import material.TextRenderer
import material.TypeScale
import material.TypeScaleLocals
import media.BackgroundExecutors
import media.BlockingCondition
import media.MediaUtil
import messagechannels.MessageChannel
import messaging.MessageConnection
import messaging.PayloadCodec
import node.NodeSetters
import org.json.JSONArray
import org.json.JSONObject
import permissions.ActivityPermissionSupport
import purchases.ConfigurationBuilder
import purchases.OwnershipType
import app.purchases2.PurchasePackage
import app.purchases2.PurchasesCompanion
import purchases.PurchasesSettings
import registry.SharedRegistry
import runtime.ComposerDefaults
import runtime.GroupComposer
import runtime.MutableValueState
import runtime.NodeUpdater
import runtime.ValueState
import scale.ScaleValues
import scopes.ContentRestartLambda
import scroll.ScrollModifiers
import semantics.RoleValue
import sessions.SessionRepository
import sessions.SessionsComponent
import sessions.SessionsComponentImpl
import shapes.AlternateCornerStyle
import shapes.DefaultCornerStyle
import shapes.ShapedDrawable
import shared.SharedOps
import textalign.TextAlignValue
import themes.ThemedContextWrapper
import ui.Alignments
import ui.EmptyUiModifier
import ui.ModifierOps
import ui.UiModifier
import useragent.AgentMetadata
import useragent.BrandVersion
import vector.ReflectiveCurveNode
import vector.VectorImage
import vector.VectorImageBuilder
import views.KeyDispatchTarget
import views.UnhandledKeyEventManager
import views.ViewSupport
import webview.HttpAuthHandlerApi
import webview.HttpAuthLambda
import widget.EdgeEffectApi31Impl

/**
 * Subclasses supply matches and resolve for one element type. Every other member sits in the
 * companion, so no instance is needed to use them.
 */
abstract class AppHelpers {

    /**
     * Implemented by a subclass to say whether it handles the given element.
     */
    abstract fun matches(element: ElementRef): Boolean

    /**
     * Implemented by a subclass to produce its value for the element, or null when it has none.
     */
    abstract fun resolve(element: ElementRef): Any?

    companion object {
        /** The UTF-8 bytes of a text, as stringToUtf8Bytes gives them. */
        @JvmStatic
        fun toBytes(value: String): ByteArray = stringToUtf8Bytes(value)

        // Cached AudioManager. getAudioManager reads and writes it while holding the companion's
        // lock, because that method is @Synchronized.
        @JvmField
        var audioManager: AudioManager? = null

        // Starts true and is switched off for good by getDrawableCompat the first time the themed
        // lookup throws NoClassDefFoundError. @Volatile makes that change visible to other threads
        // without a lock.
        @Volatile
        @JvmField
        var useThemeDrawables: Boolean = true

        // Filled on the first successful refreshSharedSession call. Reading it before then throws
        // UninitializedPropertyAccessException, which is why that method tests isInitialized
        // first.
        lateinit var sharedSessionRepository: SessionRepository

        // Set to true after the first attempt to find onMenuKeyEvent, whether or not the attempt
        // succeeded, so a failed lookup is not repeated on later key events.
        @JvmField
        var menuKeyMethodResolved: Boolean = false

        // Result of that one-time reflective lookup. It stays null when the action bar class has
        // no such method, and the menu-key branch then does nothing.
        @JvmField
        var onMenuKeyEventMethod: Method? = null

        // Plays the same role as menuKeyMethodResolved, for the Dialog field lookup in
        // dispatchKeyEventCompat. It is set even when the field is missing.
        @JvmField
        var dialogListenerFieldResolved: Boolean = false

        // The Dialog key-listener field, already made accessible, or null if the lookup failed. It
        // is read for every Dialog callback after the first.
        @JvmField
        var dialogOnKeyListenerField: Field? = null

        // Mutable static settings with their starting values. @JvmField exposes each one as a
        // plain static field to Java code, with no getter or setter.
        @JvmField
        var capacityHint: Int = 50

        @JvmField
        var countHint: Int = 10

        @JvmField
        var sizeHint: Int = 10

        @JvmField
        var depthHint: Int = 10

        @JvmField
        var sharedRegistry: SharedRegistry? = null

        @JvmField
        var registryReady: Boolean = false

        @JvmField
        var levelHint: Int = 1

        @JvmField
        var bufferSize: Int = 8192

        @JvmField
        var pendingFlag: Boolean = false

        @JvmField
        var activeFlag: Boolean = true

        /** Cached "Filled.CheckCircle" vector, built on first use. */
        @JvmField
        var checkCircleIcon: VectorImage? = null

        /**
         * Builds user-agent metadata from the given map, validating its values.
         *
         * @param uaDataMap map holding the user-agent metadata properties.
         * @return the validated user-agent metadata.
         */
        @JvmStatic
        fun buildUserAgentData(uaDataMap: Map<String?, Any?>): AgentMetadata {
            // Both lists start empty, so a missing key yields an empty list in the result rather
            // than null.
            var brandVersionList: MutableList<BrandVersion> = ArrayList()
            var formFactors: MutableList<String> = ArrayList()

            // Each inner array is read by position: brand, major version, full version. An inner
            // array shorter than three throws ArrayIndexOutOfBoundsException. A wrongly typed map
            // value throws ClassCastException when it is cast or its elements are read.
            val brandArray = uaDataMap["BRAND_VERSION_LIST"] as Array<Array<String>>?
            if (brandArray != null) {
                brandVersionList = ArrayList()
                for (brandTriplet in brandArray) {
                    val brand = brandTriplet[0]
                    // require throws IllegalArgumentException with the given message. The trim
                    // predicate strips every character up to and including a space, so "\t " trims
                    // to empty and fails, while " x " passes.
                    require(!brand.trim { it <= ' ' }.isEmpty()) { "Brand should not be blank." }
                    val version = brandTriplet[1]
                    require(!version.trim { it <= ' ' }.isEmpty()) { "MajorVersion should not be blank." }
                    val fullVersion = brandTriplet[2]
                    require(!fullVersion.trim { it <= ' ' }.isEmpty()) { "FullVersion should not be blank." }
                    if (brand.trim { it <= ' ' }.isEmpty() || version.trim { it <= ' ' }
                            .isEmpty() || fullVersion.trim { it <= ' ' }.isEmpty()) {
                        throw IllegalStateException("Brand name, major version and full version should not be null or blank.")
                    }
                    brandVersionList.add(BrandVersion(
                        brand,
                        version,
                        fullVersion
                    )
                    )
                }
            }

            // Optional strings may be null, but a value that is present must contain non-blank
            // text. For example, a PLATFORM of "  " throws and a missing PLATFORM does not.
            val fullVersion = uaDataMap["FULL_VERSION"] as String?
            if (fullVersion != null) {
                require(!fullVersion.trim { it <= ' ' }.isEmpty()) { "Full version should not be blank." }
            }

            val platform = uaDataMap["PLATFORM"] as String?
            if (platform != null) {
                require(!platform.trim { it <= ' ' }.isEmpty()) { "Platform should not be blank." }
            }
            // Platform version, architecture and model pass through without checks, so blank
            // values are accepted. A value of another type under any of these keys throws
            // ClassCastException at the cast.
            val platformVersion = uaDataMap["PLATFORM_VERSION"] as String?

            val architecture = uaDataMap["ARCHITECTURE"] as String?

            val model: String? = uaDataMap["MODEL"] as String?

            val mobile = uaDataMap["MOBILE"] as Boolean?
            val bitness = uaDataMap["BITNESS"] as Int?
            val wow64 = uaDataMap["WOW64"] as Boolean?

            val formFactorsArray = uaDataMap["FORM_FACTORS"] as Array<String>?
            if (formFactorsArray != null) {
                // The order is fixed: copy, then the feature check, then the per-value check. The
                // feature must be supported only when FORM_FACTORS is present. Every entry must be
                // in AgentMetadata.allowedFormFactors, and the first bad entry throws with its
                // value in the message.
                formFactors = formFactorsArray.toMutableList()
                if (!FeatureFlags.formFactorsFeature.isSupported()) {
                    throw FeatureFlags.unsupportedOperation()
                }
                for (value in formFactors) {
                    require(AgentMetadata.allowedFormFactors.contains(value)) {
                        "Invalid form factor: $value"
                    }
                }
            }
            // Absent flags fall back to mobile true, bitness 0 and wow64 false. The other values
            // go to AgentMetadata exactly as read.
            return AgentMetadata(
                brandVersionList,
                fullVersion,
                platform,
                platformVersion,
                architecture,
                model,
                mobile ?: true,
                bitness ?: 0,
                wow64 ?: false,
                formFactors
            )
        }

        /**
         * Checks if the given permission is declared in the Android manifest or added as a custom permission
         * to be handled within the plugin.
         *
         * @param permission The permission to check for declaration.
         * @param customPermissions The list of custom permissions to check against the manifest.
         * @return True if the permission is declared in the Android manifest or added as a custom permission,
         * false otherwise.
         */
        @JvmStatic
        fun isPermissionDeclared(context: Context?, permission: String, customPermissions: ArrayList<String?>?): Boolean {
            // The whole lookup runs inside one try. Any exception, such as a failed
            // getPackageInfo, is logged under permissions_handler and ends in false.
            try {
                // First check if the permission was added to the list of handled custom permissions within the plugin
                if (customPermissions != null) {
                    // The custom list is searched before the manifest and uses exact string
                    // equality, so a hit here never touches the package manager. Null entries
                    // never match, because permission is non-null.
                    for (customPermission in customPermissions) {
                        if (customPermission == permission) {
                            return true
                        }
                    }
                }

                // If not, the permission may be in the Android manifest, check manifest
                // if no context we cannot check.
                if (context == null) {
                    // Without a context the manifest cannot be read, so a permission missing from
                    // the custom list reports false.
                    Log.d(
                        "permissions_handler",
                        "Unable to detect current Activity or App Context."
                    )
                    return false
                }
                val info: PackageInfo?
                val packageManager = context.packageManager
                // On API 33 and above the flags come from PackageLookupFlags.c(). Below that, the older int-flag
                // overload with GET_PERMISSIONS is used, which fills requestedPermissions in the
                // returned PackageInfo.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    info = packageManager.getPackageInfo(
                        context.packageName, PackageLookupFlags.c()
                    )
                } else {
                    @Suppress("DEPRECATION")
                    info = packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.GET_PERMISSIONS
                    )
                }
                // The null check protects the requestedPermissions read below. A null PackageInfo
                // is logged and reported as not declared.
                if (info == null) {
                    Log.d(
                        "permissions_handler",
                        "Unable to get Package info, will not be able to " +
                            "determine permissions to request."
                    )
                    return false
                }
                // An app that requests no permissions has a null requestedPermissions. Spreading
                // null throws, and the catch below turns that into a logged false.
                val requestedPermissions = ArrayList<String>(listOf(*info.requestedPermissions!!))
                // Manifest entries are compared by exact string, and the first match returns true
                // at once.
                for (requested in requestedPermissions) {
                    if (requested == permission) {
                        return true
                    }
                }
            } catch (e: Exception) {
                Log.d("permissions_handler", "Unable to check manifest for permission: ", e)
            }
            // Reached when nothing matched or an exception was caught, so "not declared" and
            // "could not check" look the same to callers.
            return false
        }

        /**
         * Extracts a 5-bit segment from the given 32-bit integer, shifted to the start of the integer.
         *
         * @param i The 32-bit integer from which to extract the segment.
         * @param i2 The starting offset from where to extract the segment.
         * @return The extracted 5-bit segment.
         */
        @JvmStatic
        fun extractBits(i: Int, i2: Int): Int {
            // The shift is arithmetic, so sign bits can land in the result. For example, i = 224,
            // i2 = 5 gives 224 shr 5 = 7, and 7 and 0x1F = 7. For i = -1, i2 = 30, the shift
            // leaves -1 and the mask yields 31.
            return (i shr i2) and 0x1F
        }

        /**
         * Creates an iterator driven by the given sequence builder block.
         *
         * @param block the suspending block that yields the values
         * @return the iterator over the yielded values
         */
        @JvmStatic
        fun createFlowHolder(block: suspend SequenceScope<Any?>.() -> Unit): Iterator<Any?> {
            // The iterator is lazy: the block runs only as hasNext or next are called, and it
            // pauses at each yield. The scope allows only the block's own yield and yieldAll
            // suspensions.
            return iterator(block)
        }

        /**
         * Loads a drawable, wrapping the context with the given theme when one is supplied.
         */
        @JvmStatic
        fun getDrawableWithTheme(
            context: Context,
            resourceId: Int,
            theme: Resources.Theme?
        ): Drawable? {
            // With no theme, the caller's context is used as is.
            var ctx = context

            if (theme != null) {
                // The wrapper is given the theme first, and then the configuration of that theme's
                // own resources. The drawable therefore resolves against the theme's resources
                // rather than the original context's.
                val themedContext = ThemedContextWrapper(context)
                themedContext.themeOverride = theme
                ctx = themedContext
                themedContext.applyOverrideConfiguration(theme.resources.configuration)
            }

            // Loading is handed to CornerStyle.loadDrawable with whichever context was chosen
            // above. The result may be null.
            return CornerStyle.loadDrawable(ctx, resourceId)
        }

        /**
         * Refreshes the shared session repository when it is ready, creating it on first use.
         * Failures are ignored.
         */
        @JvmStatic
        fun refreshSharedSession() {
            // Every failure is swallowed, including a missing component or a failed cast. If the
            // lookup throws, the field stays uninitialized and the next call tries the lookup
            // again.
            try {
                // The repository is obtained once through ComponentHost, then
                // SessionsComponentImpl, then its provider. Later calls reuse the stored instance.
                if (!::sharedSessionRepository.isInitialized) {
                    sharedSessionRepository = (ComponentHost.getInstance()
                        .get(SessionsComponent::class.java) as SessionsComponentImpl)
                        .sessionRepositoryProvider.get() as SessionRepository
                }
                val repository = sharedSessionRepository
                // Refresh happens only while the repository reports ready. Otherwise the call does
                // nothing, and nothing is kept for later.
                if (repository.ready) {
                    repository.refresh()
                    return
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Pulls the edge effect, using the distance-aware API where it is available.
         *
         * @param edgeEffect The EdgeEffect to use.
         * @param deltaDistance Change to the distance to be eased; either positive or negative.
         * @param displacement The displacement from the starting side of the effect of the point
         * initiating the pull.
         * @return The amount of `deltaDistance` that was consumed.
         */
        @JvmStatic
        fun onPullEdge(
            edgeEffect: EdgeEffect,
            deltaDistance: Float,
            displacement: Float
        ): Float {
            // From API 31 the platform call decides how much of the pull it consumes, and that
            // amount is returned.
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31Impl.onPullDistance(edgeEffect, deltaDistance, displacement)
            }
            // Before API 31, onPull returns nothing, so the whole delta counts as consumed. For
            // example, a delta of 0.2 returns 0.2.
            edgeEffect.onPull(deltaDistance, displacement)
            return deltaDistance
        }

        @JvmStatic
        fun parseCacheControl(headers: HeaderList): CacheDirectives {
            // Flags start false and numeric directives start at -1, which means the directive was
            // not present.
            var noCache = false
            var noStore = false
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false

            var canUseHeaderValue = true
            var headerValue: String? = null

            // Parse each header name and value pair
            for (i in 0 until headers.size) {
                // Names and values are read pairwise by index, so both must refer to the same
                // header.
                val name = headers.name(i)
                val value = headers.value(i)
                // Header names are matched without regard to case, so "cache-control" counts.
                if (name.equals("Cache-Control", ignoreCase = true)) {
                    if (headerValue != null) {
                        // More than one Cache-Control header: the raw value can't be kept.
                        canUseHeaderValue = false
                    } else {
                        headerValue = value
                    }
                } else if (name.equals("Pragma", ignoreCase = true)) {
                    // A Pragma header also rules out keeping the raw value.
                    canUseHeaderValue = false
                } else {
                    continue
                }
                // Walks one header value, taking a directive and an optional parameter on each
                // pass, until the end of the string.
                var pos = 0
                while (pos < value.length) {
                    val tokenStart = pos
                    // A directive name ends at '=', ',' or ';'. For "max-age=60, private" the
                    // first pass takes "max-age" and stops at '='.
                    while (pos < value.length && !"=,;".contains(value[pos])) {
                        pos++
                    }
                    // The directive is trimmed, so " private" matches "private". An empty piece,
                    // as in ",,", yields an empty directive that matches nothing.
                    val directive = value.substring(tokenStart, pos).trim()
                    var parameter: String?
                    if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                        pos++ // consume ',' or ';' (if necessary)
                        parameter = null
                    } else {
                        // Spaces and tabs after '=' are skipped, so "max-age= 60" still reads 60.
                        pos++ // consume '='
                        while (pos < value.length && (value[pos] == ' ' || value[pos] == '\t')) {
                            pos++
                        }

                        // quoted string
                        if (pos < value.length && value[pos] == '\"') {
                            // A quoted parameter runs to the next double quote. For
                            // private="set-cookie" the parameter is set-cookie, and the closing
                            // quote is then consumed.
                            pos++ // consume '"' open quote
                            val parameterStart = pos
                            pos = value.indexOf('"', pos)
                            parameter = value.substring(parameterStart, pos)
                            pos++ // consume '"' close quote (if necessary)

                            // unquoted string
                        } else {
                            // An unquoted parameter runs to the next ',' or ';' and is trimmed.
                            // "max-age = 60 ," gives "60".
                            val parameterStart = pos
                            while (pos < value.length && !",;".contains(value[pos])) {
                                pos++
                            }
                            parameter = value.substring(parameterStart, pos).trim()
                        }
                    }
                    when {
                        "no-cache".equals(directive, ignoreCase = true) -> {
                            noCache = true
                        }

                        "no-store".equals(directive, ignoreCase = true) -> {
                            noStore = true
                        }

                        "max-age".equals(directive, ignoreCase = true) -> {
                            // A repeated numeric directive overwrites the earlier value. For
                            // example, "max-age=60, max-age=30" leaves 30. The second argument is
                            // the fallback handed to HttpUtil.
                            maxAgeSeconds = HttpUtil.toNonNegativeInt(parameter, -1)
                        }

                        "s-maxage".equals(directive, ignoreCase = true) -> {
                            sMaxAgeSeconds = HttpUtil.toNonNegativeInt(parameter, -1)
                        }

                        "private".equals(directive, ignoreCase = true) -> {
                            isPrivate = true
                        }

                        "public".equals(directive, ignoreCase = true) -> {
                            isPublic = true
                        }

                        "must-revalidate".equals(directive, ignoreCase = true) -> {
                            mustRevalidate = true
                        }

                        "max-stale".equals(directive, ignoreCase = true) -> {
                            // max-stale is the only numeric directive that uses Int.MAX_VALUE
                            // rather than -1 as the fallback. A bare "max-stale" reaches this call
                            // with a null parameter.
                            maxStaleSeconds = HttpUtil.toNonNegativeInt(parameter, Int.MAX_VALUE)
                        }

                        "min-fresh".equals(directive, ignoreCase = true) -> {
                            minFreshSeconds = HttpUtil.toNonNegativeInt(parameter, -1)
                        }

                        "only-if-cached".equals(directive, ignoreCase = true) -> {
                            onlyIfCached = true
                        }

                        "no-transform".equals(directive, ignoreCase = true) -> {
                            noTransform = true
                        }

                        "immutable".equals(directive, ignoreCase = true) -> {
                            immutable = true
                        }
                    }
                }
            }
            if (!canUseHeaderValue) {
                headerValue = null
            }
            // The arguments are positional and must follow the CacheDirectives constructor order.
            // The raw header value goes last.
            return CacheDirectives(
                noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic,
                mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform,
                immutable, headerValue,
            )
        }

        /**
         * Converts a float value to a byte array.
         *
         * @param value the float value to be converted
         * @return the byte array representation of the float value
         */
        @JvmStatic
        fun floatToBytes(value: Float): ByteArray {
            // Writes IEEE 754 bits, most significant byte first. For example, 1.0f has bits
            // 0x3F800000 and becomes [0x3F, 0x80, 0x00, 0x00].
            return ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putFloat(value).array()
        }

        /**
         * Converts an integer value to a byte array using big-endian byte order.
         *
         * @param value The integer value to be converted.
         * @return The byte array representation of the integer value.
         */
        @JvmStatic
        fun intToBytes(value: Int): ByteArray {
            // Returns four bytes, most significant first. For example, 1 gives [0, 0, 0, 1] and -1
            // gives four 0xFF bytes.
            return ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(value).array()
        }

        /**
         * Converts a long value to a byte array.
         *
         * @param value the long value to be converted
         * @return the byte array representation of the long value
         */
        @JvmStatic
        fun longToBytes(value: Long): ByteArray {
            // Returns eight bytes, most significant first. For example, 256L gives seven leading
            // bytes of 0 before [1, 0].
            return ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN).putLong(value).array()
        }

        /**
         * Convert a string to a byte array using UTF-8 encoding.
         *
         * @param value The string to be convert
         * @return byte array of the string
         */
        @JvmStatic
        fun stringToUtf8Bytes(value: String): ByteArray {
            // Characters outside ASCII take several bytes. For example, "é" encodes to two bytes
            // and "a" to one.
            return value.toByteArray(Charsets.UTF_8)
        }

        /**
         * Converts a collection to a byte array using the toJsonValue() function.
         *
         * @param value The collection to be converted.
         * @return The byte array representation of the collection.
         */
        @JvmStatic
        fun collectionToUtf8Bytes(value: Collection<*>): ByteArray {
            // The collection first becomes a JSONArray through toJsonValue, and its JSON text is
            // then encoded. For example, listOf(1, "a") gives the bytes of [1,"a"].
            return toJsonValue(value).toString().toByteArray(Charsets.UTF_8)
        }

        @JvmStatic
        fun resetTextSizing(textSizeInfo: CaptionBuilder) {
            // Both fields are set to sentinels meaning "no size set". resolveTextSize returns the
            // same -Float.MAX_VALUE sentinel when given it.
            textSizeInfo.textSize = -Float.MAX_VALUE
            textSizeInfo.textSizeType = Int.MIN_VALUE

            val text = textSizeInfo.text
            // Text that is not Spanned, such as a plain String, is left as is, because it carries
            // no spans.
            if (text is Spanned) {
                // Read-only spanned text is copied into a SpannableString so spans can be removed.
                // textDerivedState is cleared because the text object has been replaced.
                if (text !is Spannable) {
                    textSizeInfo.text = SpannableString.valueOf(text)
                    textSizeInfo.textDerivedState = null
                }
                val spannable = textSizeInfo.text as Spannable
                val start = 0
                val end = spannable.length
                // Remove Spans.
                for (span in spannable.getSpans(start, end, Any::class.java)) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        spannable.removeSpan(span)
                    }
                }
            }
        }

        /** Scales the size by the extent matching its size type; unknown types give -Float.MAX_VALUE. */
        @JvmStatic
        fun resolveTextSize(cornerSize: Int, scale: Float, height: Int, width: Int): Float {
            // The sentinel check comes first, so an unset scale stays unset whatever the size
            // type.
            if (scale == -Float.MAX_VALUE) {
                return -Float.MAX_VALUE
            }
            // Type 0 scales by width, type 1 by height, and type 2 returns the scale unchanged.
            // For example, type 0 with scale 0.5 and width 200 gives 100. Type 3 gives the
            // sentinel.
            return when (cornerSize) {
                0 -> scale * (width.toFloat())
                1 -> scale * (height.toFloat())
                2 -> scale
                else -> -Float.MAX_VALUE
            }
        }

        @JvmStatic
        fun restoreSdkConfiguration(activity: ComponentActivity, savedInstanceState: Bundle?) {
            // A null bundle, a missing entry, or an entry of another type under "sdk_config_args"
            // leaves everything untouched.
            savedInstanceState?.let {
                val serializable: SdkConfigurationState? =
                    BundleSupport.getParcelable(it, "sdk_config_args", SdkConfigurationState::class.java)
                // The builder is rebuilt field by field from the saved state and then wrapped in
                // PurchasesSettings, so it can be compared with a live configuration.
                serializable?.let { state ->
                    val builder =
                        ConfigurationBuilder(activity, state.b).apply {
                            appUserId = state.c
                            purchasesAreCompletedBy = state.d
                            showInAppMessagesAutomatically = state.e
                            store = state.f
                            diagnosticsEnabled = state.g
                            verificationMode = state.h
                            dangerousSettings = state.i
                            pendingTransactionsForPrepaidPlansEnabled = state.j
                        }

                    // Equality of this settings object with the current one decides which message
                    // is logged below.
                    val config = PurchasesSettings(builder)

                    // An SDK that is already configured is never reconfigured from saved state.
                    // The comparison only chooses between two log messages.
                    if (PurchasesCompanion.isConfigured()) {
                        val existingConfig = PurchasesCompanion.getSharedInstance().orchestrator.getCurrentConfiguration()
                        if (existingConfig == config) {
                            Log.i(
                                "[Purchases]",
                                "Skipping Purchases reconfiguration, configuration is unchanged."
                            )
                        } else {
                            Log.i(
                                "[Purchases]",
                                "Purchases already configured with different parameters; not reconfiguring."
                            )
                        }
                    } else {
                        // Configuration happens only on the first path, when nothing is configured
                        // yet, for example after the process was recreated.
                        PurchasesCompanion.configure(config)
                    }
                }
            }
        }

        @JvmStatic
        fun saveSdkConfiguration(outState: Bundle) {
            // Nothing is written when the SDK is not configured, so a later restore finds no entry
            // and does nothing. The key must stay the same as the one restoreSdkConfiguration
            // reads.
            if (PurchasesCompanion.isConfigured()) {
                val configuration =
                    PurchasesCompanion.getSharedInstance().orchestrator.getCurrentConfiguration()
                outState.putParcelable(
                    "sdk_config_args",
                    SdkConfigurationState(
                        configuration.apiKey,
                        configuration.appUserId,
                        configuration.purchasesAreCompletedBy,
                        configuration.showInAppMessagesAutomatically,
                        configuration.store,
                        configuration.diagnosticsEnabled,
                        configuration.verificationMode,
                        configuration.dangerousSettings,
                        configuration.pendingTransactionsForPrepaidPlansEnabled,
                    ),
                )
            }
        }

        /** Sums the elevation of the view's ancestors into the drawable's state when the overlay is enabled. */
        @JvmStatic
        fun applyElevation(view: View, drawable: ShapedDrawable) {
            // Nothing happens when the drawable has no overlay or it is disabled, so
            // parentElevation keeps its old value.
            val overlay = drawable.state.overlay
            if (overlay != null && overlay.enabled) {
                var parent: ViewParent? = view.parent
                var elevation = 0.0f
                // Sums the elevation of every View ancestor and stops at the first parent that is
                // not a View. For example, ancestors at 2 and 4 give 6.
                while (parent is View) {
                    elevation += parent.elevation
                    parent = parent.parent
                }
                val state = drawable.state
                // updateElevation runs only when the sum actually changed, so repeated calls on an
                // unchanged view hierarchy cost just the walk up the tree.
                if (state.parentElevation != elevation) {
                    state.parentElevation = elevation
                    drawable.updateElevation()
                }
            }
        }

        @JvmStatic
        fun setupHttpAuthChannel(
            binaryMessenger: MessageConnection,
            api: HttpAuthHandlerApi?,
        ) {
            val registrar = api?.registrar
            // The registrar's codec is used when an api is present. Otherwise a DefaultCodec is
            // built, so handlers can be cleared even with a null api.
            val codec: PayloadCodec = if (registrar != null) {
                registrar.getCodec()
            } else {
                DefaultCodec(9)
            }

            // Each of the three channels, whose names end in useHttpAuthUsernamePassword, cancel
            // and proceed, shares the same messenger and codec. Each gets an HttpAuthLambda with
            // its own index: 0, 1 or 2.
            run {
                val channel =
                    MessageChannel(
                        binaryMessenger,
                        "dev.flutter.pigeon.webview_flutter_android.HttpAuthHandler.useHttpAuthUsernamePassword",
                        codec,
                        null,
                        27,
                    )
                if (api != null) {
                    channel.setMessageHandler(HttpAuthLambda(api, 0))
                } else {
                    // A null api removes any handler previously set on that channel name, so
                    // calling again with null unregisters all three channels.
                    channel.setMessageHandler(null)
                }
            }
            run {
                val channel =
                    MessageChannel(
                        binaryMessenger,
                        "dev.flutter.pigeon.webview_flutter_android.HttpAuthHandler.cancel",
                        codec,
                        null,
                        27,
                    )
                if (api != null) {
                    channel.setMessageHandler(HttpAuthLambda(api, 1))
                } else {
                    channel.setMessageHandler(null)
                }
            }
            run {
                val channel =
                    MessageChannel(
                        binaryMessenger,
                        "dev.flutter.pigeon.webview_flutter_android.HttpAuthHandler.proceed",
                        codec,
                        null,
                        27,
                    )
                if (api != null) {
                    channel.setMessageHandler(HttpAuthLambda(api, 2))
                } else {
                    channel.setMessageHandler(null)
                }
            }
        }

        /** Determines the priority code based on the input set of integers.  */
        @JvmStatic
        fun selectPriorityCode(integers: HashSet<Int>): Int {
            // The fixed precedence is 4, then 2, then 0, then 3, with 1 as the fallback. For
            // example, {0, 3} gives 0, {3, 4} gives 4, and an empty set or {1} gives 1.
            return if (integers.contains(4)) {
                    4
                } else if (integers.contains(2)) {
                    2
                } else if (integers.contains(0)) {
                    0
                } else if (integers.contains(3)) {
                    3
                } else {
                    1
            }
        }

        @JvmStatic
        fun isNullOrEmpty(string: String?): Boolean {
            // Java callers get Kotlin's check. Null and "" give true, while " " gives false.
            return string.isNullOrEmpty()
        }

        @JvmStatic
        fun getOrCreateFile(path: String, fileName: String): File {
            // If the directory path is a regular file, that file is deleted so the directories can
            // be created in its place.
            val fullPath = File(path)
            if (fullPath.isFile) {
                fullPath.delete()
            }
            if (!fullPath.exists()) {
                fullPath.mkdirs()
            }
            // Only a path is returned: the file itself is not created. For example, "/x/cache"
            // with "a.bin" gives "/x/cache/a.bin".
            return File(fullPath, fileName)
        }

        @JvmStatic
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            // The target format is always ARGB_8888, so only BitmapDrawables already in that
            // format can skip redrawing.
            val config: Bitmap.Config = Bitmap.Config.ARGB_8888
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight

            // A matching BitmapDrawable returns its own Bitmap object, not a copy, when the sizes
            // agree. Callers must therefore not recycle or change the result. A drawable with no
            // bitmap throws IllegalArgumentException.
            if (drawable is BitmapDrawable) {
                if (drawable.bitmap == null) {
                    throw IllegalArgumentException("bitmap is null");
                }
                if (config == null || drawable.bitmap.config === config) {
                    if (width == drawable.bitmap.width && height == drawable.bitmap.height) {
                        return drawable.bitmap
                    } else {
                        // 如果宽高和新的一样，就会返回原有的图片， 否则重新绘制。
                        return Bitmap.createScaledBitmap(drawable.bitmap, width, height, true);
                    }
                }
            }

            // The current bounds are saved because drawing needs bounds that match the new bitmap.
            // The drawable may be shown elsewhere, so its bounds are restored after drawing.
            val oldBounds = drawable.bounds
            val oldLeft = oldBounds.left
            val oldTop = oldBounds.top
            val oldRight = oldBounds.right
            val oldBottom = oldBounds.bottom

            // 根据 Drawable 的宽高、新的 Config 创建新的 Bitmap 对象
            val bitmap = Bitmap.createBitmap(width, height, config)
            // 重新设置 Drawable 尺寸
            drawable.setBounds(0, 0, width, height)
            // 将 Drawable 数据描绘到 Bitmap 中
            drawable.draw(Canvas(bitmap))
            // 还原 Drawable 原本的尺寸
            drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
            return bitmap
        }

        /**
         * Converts a nullable value to its JSON value: maps become objects (string keys only),
         * iterables and arrays become arrays, enums become their names.
         *
         * @param value The nullable value to be converted.
         * @return The JSON value of the given value, or JSONObject.NULL if value is null.
         */
        @JvmStatic
        fun toJsonValue(value: Any?): Any {
            // Null becomes JSONObject.NULL rather than a Kotlin null, so it can be put into JSON
            // containers.
            if (value == null) {
                return JSONObject.NULL
            }
            // Existing JSONObject and JSONArray values are returned as the same instance, without
            // being copied.
            if (value !is JSONObject && value !is JSONArray) {
                if (value is Map<*, *>) {
                    val jsonObject = JSONObject()
                    // Entries with non-String keys are dropped, and values are converted
                    // recursively. For example, mapOf(1 to "a", "b" to 2) gives {"b":2}.
                    for ((key, entryValue) in value) {
                        if (key is String) {
                            jsonObject.put(key, toJsonValue(entryValue))
                        }
                    }
                    return jsonObject
                }
                // Any Iterable, including sets, becomes an array in iteration order, with each
                // element converted recursively.
                if (value is Iterable<*>) {
                    val jsonArray = JSONArray()
                    for (element in value) {
                        jsonArray.put(toJsonValue(element))
                    }
                    return jsonArray
                }
                // Object arrays go through asList into the Iterable branch. Primitive arrays such
                // as IntArray are not Array<*>, so they fall through to JSONObject.wrap.
                if (value is Array<*>) {
                    return toJsonValue(value.asList())
                }
                // An enum becomes its name string, so a value called RED becomes "RED".
                if (value is Enum<*>) {
                    return value.name
                }
                // Booleans, numbers and strings are returned unchanged. Any other value goes
                // through JSONObject.wrap, and a null result from wrap becomes JSONObject.NULL.
                if (!(value is Boolean || value is Number || value is String)) {
                    return JSONObject.wrap(value) ?: JSONObject.NULL
                }
            }
            return value
        }

        @JvmStatic
        fun resolvePermissionStatus(activity: Activity, name: String, sdkInt: Int): Int {
            // The real check runs only when sdkInt is exactly -1. Any other value returns 1
            // without looking at the activity.
            return if (sdkInt == -1) {
                checkPermissionState(activity, name)
            } else {
                1
            }
        }

        /** Adds the masked difference, scaled by 1000000 / divisor, to the base value. */
        @JvmStatic
        fun computeRemainingTime(
            sdkInt: Int,
            progressInt: Long,
            currentMs: Long,
            activityStartTimeMillis: Long,
        ): Long {
            // The elapsed time is masked to its low 32 bits, so a negative difference wraps
            // around. For example, -1 becomes 4294967295. An elapsed 1500 with sdkInt 1000 adds
            // 1500 × 1000000 / 1000 = 1,500,000, rounded down.
            return progressInt + MediaUtil.scaleLargeValue(
                (currentMs - activityStartTimeMillis) and 0xffffffffL,
                1000000L,
                sdkInt,
                RoundingMode.DOWN
            )
        }

        // Emits a selectable row with animated background and content colors, a check or circle
        // icon, the product name and the price. The restart lambda calls it again with the same
        // arguments.
        @JvmStatic
        fun productCell(
            pkg: PurchasePackage,
            selectedBackground: Long,
            selectedContent: Long,
            isSelected: Boolean,
            onSelect: () -> Unit,
            modifier: UiModifier?,
            composer: GroupComposer,
            changed: Int,
        ) {
            val product = pkg.product
            // Every path reaches endRestartGroup below, so this start is always balanced.
            composer.startRestartGroup(-1369842881)
            val resultModifier: UiModifier?
            val dirty = changed or (if (composer.changedInstance(pkg)) 4 else 2) or
                (if (composer.changed(selectedBackground)) 32 else 16) or
                (if (composer.changed(selectedContent)) 256 else 128) or
                (if (composer.changed(isSelected)) 2048 else 1024) or
                (if (composer.changedInstance(onSelect)) 16384 else 8192) or 0x30000
            // When nothing changed, dirty is 2|16|128|1024|8192|0x30000. Masked with 0x12493, that
            // gives 0x12492 = 74898, so the row may be skipped. If isSelected changed, 2048
            // replaces 1024, and the masked value 0x12092 forces recomposition. The forced 0x30000
            // means the modifier is never compared.
            if ((dirty and 0x12493) == 74898 && composer.isSkipping()) {
                // When skipping, the modifier given is passed on unchanged to the restart lambda.
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                // The replace group wraps only the choice of background target. When the row is
                // unselected, the target is the palette's unselectedContainer at half alpha.
                composer.startReplaceGroup(-241973088)
                val backgroundTarget = if (isSelected) {
                    selectedBackground
                } else {
                    ColorValue.withAlpha((composer.consume(PaletteLocals.LOCAL_PALETTE) as Palette).unselectedContainer, 0.5f)
                }
                composer.end(false)
                // The state's value is read as a ColorValue further down, so the background
                // follows the animation rather than jumping to the target.
                val backgroundState: ValueState = ColorAnimations.animate(backgroundTarget, null, "productCellBackground", composer, 384, 10)
                composer.startReplaceGroup(-241966450)
                // A selected row takes the caller's content color, and an unselected one takes the
                // palette's primaryText. This is the color the icon, name and price animate
                // toward.
                val contentTarget = if (isSelected) {
                    selectedContent
                } else {
                    (composer.consume(PaletteLocals.LOCAL_PALETTE) as Palette).primaryText
                }
                composer.end(false)
                val contentState: ValueState = ColorAnimations.animate(contentTarget, null, "productCellContent", composer, 384, 10)
                // The modifier chain starts from EmptyUiModifier, and this root is what the
                // restart lambda receives after a full composition.
                val root = EmptyUiModifier.INSTANCE
                // The background is clipped to RoundedShapes.rounded(18) and filled with the
                // animated color.
                val backgroundModifier = androidx.compose.foundation.a_2.c(
                    SharedOps.clip(
                        androidx.compose.foundation.layout.d_2.b(
                            androidx.compose.foundation.layout.d_2.n(root, 0.0f, 560, 1),
                            1.0f
                        ),
                        RoundedShapes.rounded(18)
                    ),
                    (backgroundState.value as ColorValue).packed,
                    ShapeDefaults.RECTANGLE
                )
                val role = RoleValue(3)
                // Selection behavior is added after the background, with RoleValue(3), isSelected
                // and onSelect, so the clipped background is the part that reacts to selection.
                val selectableModifier = ModifierOps.then(
                    backgroundModifier,
                    androidx.compose.foundation.selection.a_2(isSelected, role, onSelect)
                )
                // The package identifier becomes part of the string "SelectButton_" + identifier.
                // For example, identifier "monthly" gives "SelectButton_monthly".
                val packageId = pkg.identifier
                val rowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.ui.platform.a_2.a(selectableModifier, "SelectButton_" + packageId),
                    16
                )
                val verticalAlignment = Alignments.centerVertically
                // The row spaces its children 12 apart and centers them vertically. The node
                // sequence that follows is the same in every emitter here: start the node, create
                // or reuse it, then set the measure policy, locals, key hash and modifier.
                val policy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(12), verticalAlignment, composer, 54)
                val keyHash = composer.compositeKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierOps.materialize(composer, rowModifier)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, policy)
                NodeUpdater.update(NodeSetters.setCompositionLocals, composer, locals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only while inserting or when the remembered hash
                // differs, so an unchanged node is not rewritten.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.update(NodeSetters.setModifier, composer, materialized)
                // Each icon is built once and kept: checkCircleIcon in this companion and
                // outlinedCircle in IconCache. Later compositions reuse the same VectorImage.
                var icon: VectorImage?
                if (isSelected) {
                    icon = checkCircleIcon
                    if (icon == null) {
                        // The icon uses a 24 by 24 viewport. The first subpath closes a circle of
                        // radius 10 around (12, 12), and the second draws the check mark inside
                        // it.
                        val builder = VectorImageBuilder("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = SolidFill(ColorValue.BLACK)
                        val path = PathNodeBuilder(9)
                        path.moveTo(12.0f, 2.0f)
                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                        // This curve node is appended straight to the node list, so it sits after
                        // the two relative reflective curves and before close(), which completes
                        // the outer circle.
                        val curveNode = ReflectiveCurveNode(17.52f, 2.0f, 12.0f, 2.0f)
                        val nodes = path.nodes
                        nodes.add(curveNode)
                        path.close()
                        path.moveTo(10.0f, 17.0f)
                        path.lineToRelative(-5.0f, -5.0f)
                        path.lineToRelative(1.41f, -1.41f)
                        path.lineToRelative(3.59f, 3.58f)
                        path.lineTo(17.59f, 6.59f)
                        path.lineTo(19.0f, 8.0f)
                        path.lineToRelative(-9.0f, 9.0f)
                        path.close()
                        VectorImageBuilder.addPath(builder, nodes, fill)
                        icon = builder.build()
                        checkCircleIcon = icon
                    }
                } else {
                    icon = IconCache.outlinedCircle
                    if (icon == null) {
                        // Two circles of radius 10 and 8 share one black fill. They run in
                        // opposite directions, so under a nonzero fill rule the inner disc becomes
                        // a hole and only a ring shows.
                        val builder = VectorImageBuilder("Outlined.Circle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = SolidFill(ColorValue.BLACK)
                        val path = PathNodeBuilder(9)
                        path.moveTo(12.0f, 2.0f)
                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.curveTo(2.0f, 17.52f, 6.48f, 22.0f, 12.0f, 22.0f)
                        path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                        path.curveTo(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f)
                        path.close()
                        path.moveTo(12.0f, 20.0f)
                        path.curveTo(7.58f, 20.0f, 4.0f, 16.42f, 4.0f, 12.0f)
                        path.curveTo(4.0f, 7.58f, 7.58f, 4.0f, 12.0f, 4.0f)
                        path.curveTo(16.42f, 4.0f, 20.0f, 7.58f, 20.0f, 12.0f)
                        path.curveTo(20.0f, 16.42f, 16.42f, 20.0f, 12.0f, 20.0f)
                        path.close()
                        VectorImageBuilder.addPath(builder, path.nodes, fill)
                        icon = builder.build()
                        IconCache.outlinedCircle = icon
                    }
                }
                // The icon is tinted with the animated content color, at full alpha when selected
                // and half alpha otherwise.
                IconRenderer.drawIcon(
                    icon,
                    null,
                    null,
                    ColorValue.withAlpha((contentState.value as ColorValue).packed, if (isSelected) 1.0f else 0.5f),
                    composer,
                    48,
                    4
                )
                val productName = product.name
                val typeScaleLocal = TypeScaleLocals.LOCAL_TYPE_SCALE
                val nameStyle = (composer.consume(typeScaleLocal) as TypeScale).titleStyle
                val nameWeight = FontWeightValue.EMPHASIS
                val nameColor = (contentState.value as ColorValue).packed
                if (!(1.0f > 0.0)) {
                    val message = "invalid weight " + 1.0f + "; must be greater than zero"
                    throw IllegalArgumentException(message.toString())
                }
                // The name gets weight 1, clamped to at most Float.MAX_VALUE, with fill set to
                // true, so it takes the width left after the icon and the price.
                TextRenderer.drawText(
                    productName,
                    LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true),
                    nameColor, 0L, nameWeight, 0L, null, 0L, 2, false, 1, 0, null, nameStyle, composer,
                    196608, 3120, 55256
                )
                // The price uses the body style and the same animated color, with no weight, so it
                // keeps its natural width at the end of the row.
                val formattedPrice = product.price.formatted
                val priceStyle = (composer.consume(typeScaleLocal) as TypeScale).bodyStyle
                TextRenderer.drawText(
                    formattedPrice, null, (contentState.value as ColorValue).packed, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, priceStyle, composer, 0, 0, 65530
                )
                // Closes the row node opened by startReusableNode, after both texts have been
                // emitted as its children.
                composer.end(true)
                resultModifier = root
            }
            // The restart lambda captures the caller's original changed value, not dirty, so each
            // recomposition works out its dirty bits again from scratch.
            composer.endRestartGroup()?.block =
                ProductCellRestartLambda(pkg, selectedBackground, selectedContent, isSelected, onSelect, resultModifier, changed)
        }

        @JvmStatic
        fun getOrCreateTempFile(path: String, fileName: String): File {
            // Same steps as getOrCreateFile, but ".temp" is appended. For example, "a.bin" gives
            // "a.bin.temp" in the same directory.
            val fullPath = File(path)
            if (fullPath.isFile) {
                fullPath.delete()
            }
            if (!fullPath.exists()) {
                fullPath.mkdirs()
            }
            return File(fullPath, fileName + ".temp")
        }

        @JvmStatic
        fun defaultScale(): ScaleValues {
            // Returns a new ScaleValues(1, 1) on every call, so callers can change their own copy.
            return ScaleValues(1f, 1f)
        }

        @JvmStatic
        fun headerColumn(modifier: UiModifier, content: ComposableLambdaHolder, composer: GroupComposer, changed: Int) {
            // Nothing is compared here, so skipping depends only on the caller's changed bits.
            // purchaseDetails passes 54, which is 0x36, and 0x36 and 0x13 = 0x12 = 18, so skipping
            // is allowed.
            composer.startRestartGroup(1601208804)
            if ((changed and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The column is built on the caller's modifier, and Spacing.sectionTop is the only
                // non-zero spacing value in the chain.
                val columnModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                    0.0f,
                    Spacing.sectionTop,
                    0.0f,
                    0.0f,
                    13
                )
                // The column puts its children from the top and aligns them to the start edge.
                val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.startAligned, composer, 0)
                val keyHash = composer.compositeKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierOps.materialize(composer, columnModifier)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, policy)
                NodeUpdater.update(NodeSetters.setCompositionLocals, composer, locals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.update(NodeSetters.setModifier, composer, materialized)
                // content runs inside the column node, so everything it emits becomes the column's
                // children.
                content.invoke(composer, 6)
                composer.end(true)
            }
            // The restart lambda carries index 1 together with the same modifier, content and
            // changed.
            composer.endRestartGroup()?.block = ContentRestartLambda(modifier, content, changed, 1)
        }

        @JvmStatic
        fun purchaseDetails(
            details: PurchaseDetails,
            localization: Localization,
            modifier: UiModifier?,
            composer: GroupComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(1451062061)
            val resultModifier: UiModifier?
            val dirty = changed or (if (composer.changedInstance(details)) 4 else 2) or
                (if (composer.changedInstance(localization)) 32 else 16) or 0x180
            // 0x180 is always set, so the modifier slot counts as unchanged. With details and
            // localization unchanged, dirty is 2|16|0x180. Masked with 0x93, that gives 0x92 =
            // 146, so the screen may be skipped. A changed details gives 4 instead of 2 and forces
            // recomposition.
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                composer.startReplaceGroup(1724647290)
                // EMPTY marks a slot that has never been filled. The DateFormatterHolder is
                // created once and reused on every later composition.
                var rememberedFormatter = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (rememberedFormatter === empty) {
                    rememberedFormatter = DateFormatterHolder()
                    composer.updateRememberedValue(rememberedFormatter)
                }
                val formatter = rememberedFormatter as DateFormatterHolder
                // The default locale is captured once and kept, so a later change to the default
                // does not reach this screen while the slot is kept.
                var rememberedLocale = ComposerSteps.nextGroupValue(composer, false, 1724648983)
                if (rememberedLocale === empty) {
                    rememberedLocale = Locale.getDefault()
                    composer.updateRememberedValue(rememberedLocale)
                }
                val locale = rememberedLocale as Locale
                composer.end(false)
                // The column scrolls vertically with a remembered scroll state, so the scroll
                // position survives recomposition.
                val scrollModifier = ScrollModifiers.verticalScroll(
                    androidx.compose.foundation.layout.d_2.c,
                    ScrollModifiers.rememberScrollState(composer)
                )
                val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.startAligned, composer, 0)
                val keyHash = composer.compositeKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierOps.materialize(composer, scrollModifier)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, policy)
                NodeUpdater.update(NodeSetters.setCompositionLocals, composer, locals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.update(NodeSetters.setModifier, composer, materialized)
                val horizontal = Paddings.horizontal
                val root = EmptyUiModifier.INSTANCE
                // The header column receives remembered content that closes over details,
                // localization, the formatter and the locale. Its changed value is 54.
                headerColumn(
                    androidx.compose.foundation.layout.a_2.m(root, horizontal, 0.0f, 2),
                    ComposableLambdas.remember(
                        993542255,
                        ComposableContentLambda(details, localization, formatter, locale, 6),
                        composer
                    ),
                    composer,
                    54
                )
                composer.startReplaceGroup(-1604539863)
                // The family-sharing note appears only for FAMILY_SHARED ownership. It uses the
                // caption style, secondary text color, and horizontal plus Spacing.noteVertical
                // padding.
                if (details.ownership == OwnershipType.FAMILY_SHARED) {
                    val text = localization.getString(LocalizationKey.SHARED_THROUGH_FAMILY_MEMBER)
                    val style = (composer.consume(TypeScaleLocals.LOCAL_TYPE_SCALE) as TypeScale).captionStyle
                    val color = (composer.consume(PaletteLocals.LOCAL_PALETTE) as Palette).secondaryText
                    TextRenderer.drawText(
                        text,
                        androidx.compose.foundation.layout.a_2.l(root, horizontal, Spacing.noteVertical),
                        color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528
                    )
                }
                // The first end closes the replace group around the optional note, and the second
                // closes the column node.
                composer.end(false)
                composer.end(true)
                resultModifier = root
            }
            composer.endRestartGroup()?.block = DetailsRestartLambda(changed, 16, details, localization, resultModifier)
        }

        /** Reads an integer setting, clamped to the range; the default is used when it is missing or not a number. */
        @JvmStatic
        fun readBoundedInt(
            config: com.moloco.sdk.internal.services.config.SdkRemoteConfig,
            key: String,
            defaultValue: Int,
            range: IntRange,
        ): Int {
            // The value must be a String. runCatching turns a ClassCastException or any failure
            // reading config.b into null. Surrounding whitespace is trimmed, and text that is not
            // a number gives null.
            val parsed = runCatching {
                (config.b[key] as String?)?.trim()?.toIntOrNull()
            }.getOrNull()
            // Parsed values are clamped into the range, but the default is returned unclamped. For
            // example, with 1..200, "500" gives 200, "0" gives 1, and "abc" gives the default.
            return parsed?.coerceIn(range) ?: defaultValue
        }

        @JvmStatic
        fun toCrashReportingConfig(
            config: com.moloco.sdk.internal.services.config.SdkRemoteConfig,
        ): com.moloco.sdk.internal.error.crash.l_2 {
            // Each setting has its own default and range. For example,
            // CrashReportingMaxStoredReports defaults to 20 and is clamped to 1..200.
            val maxStoredReports = readBoundedInt(config, "CrashReportingMaxStoredReports", 20, 1..200)
            val maxDeliveryAttempts = readBoundedInt(config, "CrashReportingMaxDeliveryAttempts", 10, 1..50)
            // The setting is read in days and multiplied by 24 to get hours. The default of 10
            // days gives 240 hours.
            val ttlHours = readBoundedInt(config, "CrashReportingReportTtlDays", 10, 1..90) * 24L
            val maxAnrsPerScan = readBoundedInt(config, "CrashReportingMaxAnrsPerScan", 5, 1..16)
            val maxThreadsPerAnr = readBoundedInt(config, "CrashReportingMaxThreadsPerAnr", 40, 1..250)
            val maxFramesPerStack = readBoundedInt(config, "CrashReportingMaxFramesPerStack", 250, 1..250)
            // The arguments are positional, and the TTL comes last. The default of 240 hours
            // becomes 240 × 3,600,000 = 864,000,000 ms.
            val maxCauseDepth = readBoundedInt(config, "CrashReportingMaxCauseDepth", 20, 1..20)
            // The time to live is passed in milliseconds.
            return com.moloco.sdk.internal.error.crash.l_2(
                maxStoredReports,
                maxDeliveryAttempts,
                maxAnrsPerScan,
                maxThreadsPerAnr,
                maxFramesPerStack,
                maxCauseDepth,
                ttlHours * 60 * 60 * 1000
            )
        }

        @JvmStatic
        fun createHtmlContainer(
            context: Context,
            htmlResource: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.HtmlResource,
        ): com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewContainer? {
            // The map entry is used only if it is a HtmlCreativeWebView. Anything else, including a missing
            // entry, makes the function return null before a container is built.
            val cached = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.PreparedWebViews.a[htmlResource.a]
            val webView = (if (cached !is HtmlCreativeWebView) null else cached) ?: return null
            val container = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewContainer(context, webView)
            // The view gets background color 0 and visibility 0, and is then added to a new
            // container with layout params (-1, -1).
            webView.setBackgroundColor(0)
            webView.visibility = 0
            container.addView(webView, ViewGroup.LayoutParams(-1, -1))
            return container
        }

        @JvmStatic
        fun htmlResourceView(
            htmlResource: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.HtmlResource,
            modifier: UiModifier?,
            composer: GroupComposer,
            changed: Int,
        ) {
            // The enclosing restart group is started here, and both return paths end it exactly
            // once.
            composer.startRestartGroup(-1230364815)
            val dirty = (if (composer.changed(htmlResource)) 4 else 2) or changed or
                (if (composer.changed(modifier)) 32 else 16)
            // Skipping is allowed only when the mask 0x13 reads exactly 18: bit 1 and bit 4 set
            // and bit 0 clear, meaning neither htmlResource nor modifier changed.
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-1944708127)
                // The lookup runs only on first composition and its result is kept. A later change
                // to the map is not seen while this slot stays.
                var remembered = composer.rememberedValue()
                if (remembered === ComposerDefaults.EMPTY) {
                    val cached = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.PreparedWebViews.a[htmlResource.a]
                    remembered = if (cached !is HtmlCreativeWebView) null else cached
                    composer.updateRememberedValue(remembered)
                }
                val webView = remembered as HtmlCreativeWebView?
                composer.end(false)
                // With no usable view, the group is ended with a restart lambda carrying 0 and the
                // function returns early, so the second endRestartGroup is never reached.
                if (webView == null) {
                    composer.endRestartGroup()?.block = c1_2(htmlResource, modifier, changed, 0)
                    return
                }
                // The modifier's dirty bits (dirty and 0x70) are passed on, with 0x180 added.
                adviews.WebViewContent.show(webView, modifier, null, composer, dirty and 0x70 or 0x180)
            }
            composer.endRestartGroup()?.block = c1_2(htmlResource, modifier, changed, 1)
        }

        @JvmStatic
        fun trackButton(
            modifier: UiModifier?,
            buttonTracker: com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonAction,
            onButtonRendered: (Any?) -> Unit,
            content: ComposableLambdaHolder,
            composer: GroupComposer,
            changed: Int,
            defaults: Int,
        ) {
            // Bit 0 of defaults means the caller left the modifier out. In that case,
            // EmptyUiModifier replaces it once recomposition is not skipped.
            var currentModifier = modifier
            composer.startRestartGroup(-1040306081)
            val useDefaultModifier = defaults and 1
            var dirty: Int
            // A slot is compared only when the caller's changed leaves its bits zero. Otherwise
            // the caller's bits are trusted. A defaulted modifier gets 6 so its slot is never
            // compared.
            if (useDefaultModifier != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.changed(currentModifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(buttonTracker)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(onButtonRendered)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(content)) 2048 else 1024)
            }
            // Skipping requires the mask 0x493 to read 1170, which is 0x492. For example, changed
            // = 0 with every argument unchanged gives 2|16|128|1024 = 0x492.
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                if (useDefaultModifier != 0) {
                    currentModifier = EmptyUiModifier.INSTANCE
                }
                composer.startReplaceableGroup(-334646762)
                var rememberedState = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                // The state is created once, from buttonTracker and two objects built with (0, 0).
                // A later buttonTracker argument does not rebuild it while the slot is kept.
                if (rememberedState === empty) {
                    rememberedState = androidx.compose.runtime.d_2.j(
                        com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonPress(
                            buttonTracker,
                            com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonPosition(0.0f, 0.0f),
                            com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonSize(0.0f, 0.0f)
                        )
                    )
                    composer.updateRememberedValue(rememberedState)
                }
                val buttonState: ValueState = rememberedState as MutableValueState<*>
                composer.end(false)
                val savedButton = buttonState.value as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonPress
                composer.startReplaceableGroup(-334642210)
                // The updater lambda is rebuilt whenever the state or onButtonRendered changes, so
                // it never calls an outdated callback.
                val inputsChanged = composer.changed(buttonState) or composer.changed(onButtonRendered)
                var rememberedUpdater = composer.rememberedValue()
                if (inputsChanged || rememberedUpdater === empty) {
                    rememberedUpdater = ButtonStateLambda(12, onButtonRendered, buttonState)
                    composer.updateRememberedValue(rememberedUpdater)
                }
                val updateButtonState = rememberedUpdater as (Any?) -> Unit
                composer.end(false)
                // The content's changed bits move from 0xc00 down by 6 and are masked with 0x70.
                // For example, an unchanged content bit of 1024 becomes 16.
                content.invoke(
                    androidx.compose.ui.layout.a_2.d(currentModifier, ButtonStateLambda(13, savedButton, updateButtonState)),
                    composer,
                    dirty shr 6 and 0x70
                )
            }
            // After a recomposition that was not skipped, the restart lambda receives the
            // effective modifier, which is EmptyUiModifier when it was defaulted. defaults is
            // passed on unchanged.
            val finalModifier = currentModifier
            composer.endRestartGroup()?.block =
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.b_2(
                    finalModifier, buttonTracker, onButtonRendered, content, changed, defaults
                )
        }

        @JvmStatic
        fun infoRow(label: String, value: String, composer: GroupComposer, changed: Int) = labelValueRow(label, value, composer, changed)

        @JvmStatic
        fun labelValueRow(label: String, value: String, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(1030666346)
            // A slot is compared only when the caller's changed leaves its bits zero. Otherwise
            // the caller's bits are used as they are.
            var dirty = if ((changed and 6) == 0) {
                changed or (if (composer.changed(label)) 4 else 2)
            } else {
                changed
            }
            dirty = if ((changed and 0x30) == 0) dirty or (if (composer.changed(value)) 32 else 16) else dirty
            // With both strings unchanged, dirty and 0x13 = 2|16 = 18, so the row may be skipped.
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val root = EmptyUiModifier.INSTANCE
                // The row starts from EmptyUiModifier, and Spacing.rowVertical is its only padding
                // value.
                val rowModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.d_2.b(root, 1.0f),
                    0.0f,
                    Spacing.rowVertical,
                    1
                )
                val policy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.topAligned, composer, 0)
                val keyHash = composer.compositeKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierOps.materialize(composer, rowModifier)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, policy)
                NodeUpdater.update(NodeSetters.setCompositionLocals, composer, locals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.update(NodeSetters.setModifier, composer, materialized)
                val typeScaleLocal = TypeScaleLocals.LOCAL_TYPE_SCALE
                val labelStyle = (composer.consume(typeScaleLocal) as TypeScale).bodyStyle
                val paletteLocal = PaletteLocals.LOCAL_PALETTE
                val labelColor = (composer.consume(paletteLocal) as Palette).primaryText
                val rowScope = RowScopeInstance.INSTANCE
                // The label takes weight 1 with the primary text color. dirty and 0xe passes the
                // label's own dirty bits on to the text call.
                TextRenderer.drawText(
                    label, rowScope.weight(root, 1.0f), labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, dirty and 0xe, 0, 65528
                )
                val valueStyle = (composer.consume(typeScaleLocal) as TypeScale).bodyStyle
                val valueColor = (composer.consume(paletteLocal) as Palette).secondaryText
                // The value also takes weight 1, so label and value split the row evenly. Shifting
                // right by 3 and masking with 0xe moves the value's bits down. For example, 16
                // becomes 2.
                TextRenderer.drawText(
                    value, rowScope.weight(root, 1.0f), valueColor, 0L, null, 0L, TextAlignValue(6), 0L, 0, false, 0, 0,
                    null, valueStyle, composer, dirty shr 3 and 0xe, 0, 65016
                )
                // The row node is closed before the divider is drawn, so the divider is a sibling
                // placed below the row, not inside it.
                composer.end(true)
                DividerRenderer.drawDivider(null, 0.0f, (composer.consume(paletteLocal) as Palette).divider, composer, 0)
            }
            composer.endRestartGroup()?.block = TextRowRestartLambda(label, value, changed, 11)
        }

        /** Returns a copy of the array with the key and value inserted at the index. */
        @JvmStatic
        fun insertEntryAtIndex(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            // index may range from 0 to size. For example, [a, b, c, d] with index 2, key k and
            // value v gives [a, b, k, v, c, d]. An index outside that range throws
            // IndexOutOfBoundsException.
            val result = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        /** Returns a copy of the array without the two slots starting at the index. */
        @JvmStatic
        fun removeEntryAtIndex(index: Int, array: Array<Any?>): Array<Any?> {
            // For example, [a, b, k, v, c, d] with index 2 gives [a, b, c, d]. An array shorter
            // than two throws NegativeArraySizeException, and index + 2 > size throws
            // IndexOutOfBoundsException.
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        /** Returns a copy of the array without the slot at the index. */
        @JvmStatic
        fun removeNodeAtIndex(index: Int, array: Array<Any?>): Array<Any?> {
            // For example, [a, b, c] with index 1 gives [a, c]. An empty array throws
            // NegativeArraySizeException.
            val result = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        /** Suspends until the lifecycle has reached at least the STARTED state. */
        @JvmStatic
        suspend fun awaitStarted(lifecycle: Lifecycle) {
            // The fast path returns without suspending and without registering an observer.
            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                return
            }
            var observer: ContinuationObserver? = null
            try {
                // LifecycleRegistry requires addObserver and removeObserver on the main thread. A
                // newly added observer immediately receives events up to the current state, so a
                // STARTED state reached after the check is still delivered. Resuming is left to
                // ContinuationObserver.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val created = ContinuationObserver(continuation)
                    observer = created
                    lifecycle.addObserver(created)
                }
            } finally {
                // The observer is removed on resume, on cancellation, and on failure alike, so it
                // never outlives the wait.
                val registered = observer
                if (registered != null) {
                    lifecycle.removeObserver(registered)
                }
            }
        }

        @JvmStatic
        fun createCornerStyle(cornerFamily: Int): CornerStyle {
            // Only 1 selects AlternateCornerStyle. Both 0 and every other value give a
            // DefaultCornerStyle.
            return when (cornerFamily) {
                0 -> DefaultCornerStyle()
                1 -> AlternateCornerStyle()
                else -> DefaultCornerStyle()
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun ensureParentDirs(file: File) {
            // canonicalFile resolves ".." and symbolic links, and can itself throw IOException. A
            // path with no parent does nothing.
            val parent = file.canonicalFile.parentFile
            if (parent != null) {
                parent.mkdirs()
                // Success is judged by isDirectory rather than by what mkdirs returns. An existing
                // directory passes, while a regular file at that path throws IOException.
                if (parent.isDirectory == false) {
                    throw IOException("Unable to create parent directories of $file")
                }
            }
        }

        /**
         * Resolves the location permission based on the current SDK version.
         *
         * @param permission The permission to resolve.
         * @return The resolved location permission, or null if not resolved.
         */
        @JvmStatic
        fun resolveLocationPermission(context: Context, permission: String): String? {
            val apiVersion = Build.VERSION.SDK_INT

            // From API 31 the permission itself is returned if it is declared. If it is not, the
            // branches below fall back to location permissions.
            if (apiVersion >= Build.VERSION_CODES.S && isPermissionDeclared(
                    context, permission, null
                )
            ) {
                return permission
            } else if (apiVersion < Build.VERSION_CODES.Q) {
                if (isPermissionDeclared(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        null
                    )
                ) {
                    return Manifest.permission.ACCESS_FINE_LOCATION
                } else if (isPermissionDeclared(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION, null
                    )
                ) {
                    return Manifest.permission.ACCESS_COARSE_LOCATION
                }
                return null
            } else if (isPermissionDeclared(
                    context, Manifest.permission.ACCESS_FINE_LOCATION,
                    null
                )
            ) {
                return Manifest.permission.ACCESS_FINE_LOCATION
            }
            return null
        }

        /**
         * Checks the state of the given permission for the given activity.
         *
         * @param activity The activity to check the permission state for.
         * @param permission The permission to check.
         * @return The state of the permission.
         */
        @JvmStatic
        fun checkPermissionState(
            activity: Activity?,
            permission: String,
        ): Int {
            if (activity != null) {
                // The flag lives in a SharedPreferences file named after the permission, so each
                // permission keeps its own record.
                val isDenied =
                    activity.getSharedPreferences(permission, 0).getBoolean(
                        "sp_permission_handler_permission_was_denied_before",
                        false
                    )

                var showRationale = ActivityPermissionSupport.shouldShowRationale(activity, permission)

                // Flip the value when the permission was denied before
                if (isDenied) {
                    // Traced outcomes: flag false with rationale true stores the flag and returns
                    // 0; flag true with rationale false flips to true and returns 4; flag true
                    // with rationale true flips to false and returns 0.
                    showRationale = !showRationale
                }

                // The flag is written only once, the first time a rationale is reported. After
                // that, isDenied stays true for this permission.
                if (!isDenied && showRationale) {
                    activity.getSharedPreferences(permission, 0).edit()
                        .putBoolean("sp_permission_handler_permission_was_denied_before", true)
                        .apply()
                }

                if (isDenied && showRationale) {
                    return 4
                }
            }
            // 0 and 4 are the only possible results, and a null activity always gives 0.
            return 0
        }

        /** Lets views registered for unhandled key events see the event first (before API 28). */
        @JvmStatic
        fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
            // From API 28 the function returns false at once, leaving key handling to the
            // platform.
            if (Build.VERSION.SDK_INT < 28) {
                // The manager is stored as a view tag, created empty on first use, and reused on
                // later events for the same view.
                var manager = view.getTag(2131362734) as UnhandledKeyEventManager?
                var reference: Reference<*>? = null
                if (manager == null) {
                    manager = UnhandledKeyEventManager()
                    manager.trackedViews = null
                    manager.capturedKeys = null
                    manager.lastEvent = null
                    view.setTag(2131362734, manager)
                }
                val lastEvent = manager.lastEvent
                // The event is compared by identity through a weak reference, so seeing the same
                // KeyEvent a second time skips all work and returns false.
                if (lastEvent == null || lastEvent.get() !== event) {
                    manager.lastEvent = WeakReference(event)
                    var capturedKeys = manager.capturedKeys
                    if (capturedKeys == null) {
                        capturedKeys = SparseArray<WeakReference<View>>()
                        manager.capturedKeys = capturedKeys
                    }
                    // For action 1 the captured view for the key code is taken out of the map. For
                    // any other action it stays there and is just read.
                    if (event.action == 1) {
                        val indexOfKey = capturedKeys.indexOfKey(event.keyCode)
                        if (indexOfKey >= 0) {
                            reference = capturedKeys.valueAt(indexOfKey) as WeakReference<*>
                            capturedKeys.removeAt(indexOfKey)
                        }
                    }
                    if (reference == null) {
                        reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        val target = reference.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(2131362735) as ArrayList<*>?
                            if (listeners != null) {
                                val lastIndex = listeners.size - 1
                                if (lastIndex >= 0) {
                                    throw com.moloco.sdk.internal.E_2.g(lastIndex, listeners)
                                }
                            }
                        }
                        // true is returned whenever a reference was found, even if its view has
                        // been collected or is no longer attached.
                        return true
                    }
                }
            }
            return false
        }

        /** Dispatches a key event through the activity, dialog or view, as the callback allows. */
        @JvmStatic
        fun dispatchKeyEventCompat(
            target: KeyDispatchTarget?,
            view: View?,
            callback: Window.Callback?,
            event: KeyEvent,
        ): Boolean {
            var handledByMenu = false
            if (target != null) {
                // From API 28 the whole job is handed to target.superDispatchKeyEvent, and the
                // code below never runs.
                if (Build.VERSION.SDK_INT >= 28) {
                    return target.superDispatchKeyEvent(event)
                }
                var result = true
                // An Activity first gets onUserInteraction. Then comes the action bar for key code
                // 82 when window feature 8 is present, then the window, the decor view's
                // unhandled-key path, and finally KeyEvent.dispatch.
                if (callback is Activity) {
                    callback.onUserInteraction()
                    val window = callback.window
                    if (window.hasFeature(8)) {
                        val actionBar = callback.actionBar
                        if (event.keyCode == 82 && actionBar != null) {
                            // The method is looked up once by reflection. If it is missing, the
                            // flag is still set and the method stays null, so later calls skip the
                            // invoke.
                            if (!menuKeyMethodResolved) {
                                try {
                                    onMenuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                                } catch (e: NoSuchMethodException) {
                                }
                                menuKeyMethodResolved = true
                            }
                            val method = onMenuKeyEventMethod
                            if (method != null) {
                                // Access and invocation errors are swallowed, and a null result
                                // counts as not handled, so the event continues to the window.
                                try {
                                    val invoked = method.invoke(actionBar, event)
                                    if (invoked != null) {
                                        handledByMenu = invoked as Boolean
                                    }
                                } catch (e: IllegalAccessException) {
                                } catch (e: InvocationTargetException) {
                                }
                            }
                            if (handledByMenu) {
                                return result
                            }
                        }
                    }
                    // If the window consumes the event, result stays true. Otherwise the decor
                    // view's unhandled path gets a turn, and only then does KeyEvent.dispatch
                    // decide the result.
                    if (!window.superDispatchKeyEvent(event)) {
                        val decorView = window.decorView
                        if (!ViewSupport.dispatchUnhandledKeyEventBeforeCallback(decorView, event)) {
                            result = event.dispatch(
                                callback,
                                if (decorView != null) decorView.keyDispatcherState else null,
                                callback
                            )
                        }
                    }
                    return result
                }
                if (callback is Dialog) {
                    // The private field mOnKeyListener is looked up once and made accessible. If
                    // it is missing, the flag is still set and no listener is ever read.
                    if (!dialogListenerFieldResolved) {
                        try {
                            val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                            dialogOnKeyListenerField = field
                            field.isAccessible = true
                        } catch (e: NoSuchFieldException) {
                        }
                        dialogListenerFieldResolved = true
                    }
                    val field = dialogOnKeyListenerField
                    val listener: DialogInterface.OnKeyListener? = if (field != null) {
                        try {
                            field.get(callback) as DialogInterface.OnKeyListener?
                        } catch (e: IllegalAccessException) {
                            null
                        }
                    } else {
                        null
                    }
                    // A listener that consumes the key ends dispatch with true. Otherwise the
                    // dialog's window must exist, because the !! throws NullPointerException for a
                    // dialog without one.
                    if (listener == null || !listener.onKey(callback, event.keyCode, event)) {
                        val window = callback.window!!
                        if (!window.superDispatchKeyEvent(event)) {
                            val decorView = window.decorView
                            if (!ViewSupport.dispatchUnhandledKeyEventBeforeCallback(decorView, event)) {
                                result = event.dispatch(
                                    callback,
                                    if (decorView != null) decorView.keyDispatcherState else null,
                                    callback
                                )
                            }
                        }
                    }
                    return result
                }
                // && binds tighter than ||. With a null view, or when the view does not handle the
                // event, target.superDispatchKeyEvent decides the result.
                if (view != null && ViewSupport.dispatchUnhandledKeyEventBeforeCallback(view, event) ||
                    target.superDispatchKeyEvent(event)
                ) {
                    return true
                }
            }
            // Reached only with a null target, which always gives false.
            return false
        }

        @JvmStatic
        @Synchronized
        fun getAudioManager(context: Context): AudioManager {
            val appContext = context.applicationContext
            if (appContext != null) {
                audioManager = null
            }

            // A stored manager is returned at once, while the method still holds the companion's
            // lock.
            audioManager?.let { return it }

            // Off the main thread, fetch the AudioManager on the shared executor and wait for it
            val looper = Looper.myLooper()
            // Off the main thread, on a thread with a Looper, the method blocks on the condition
            // while holding the lock. The field is read with !! afterwards, so it must be set by
            // the time block() returns. Threads without a Looper take the direct path below.
            if (looper != null && looper != Looper.getMainLooper()) {
                val condition = BlockingCondition()
                BackgroundExecutors.shared().execute(io.bidmachine.e_2(16, appContext, condition))
                condition.block()
                return audioManager!!
            }
            // Looks up the system service by its string name and stores it before returning.
            val systemService = appContext.getSystemService("audio") as AudioManager
            audioManager = systemService
            return systemService
        }

        @JvmStatic
        fun getPullDistance(edgeEffect: EdgeEffect): Float {
            // Before API 31, the pull distance is reported as 0.
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31Impl.getDistance(edgeEffect)
            }
            return 0.0f
        }

        /**
         * Loads a drawable, preferring the themed lookup and falling back to the context's
         * resources when it is unavailable or fails.
         *
         * @param context  the context whose package decides whether failures are rethrown
         * @param themeWrappedContext a theme-wrapped context, or regular context if theme-wrapped API is
         * not available
         * @param resourceId  a drawable resource id to be loaded
         * @param theme  a theme against which the Drawable should be inflated
         * @return the loaded drawable
         */
        @JvmStatic
        fun getDrawableCompat(
            context: Context,
            themeWrappedContext: Context,
            resourceId: Int,
            theme: Resources.Theme?
        ): Drawable? {
            try {
                // While the flag is set, the themed path's result is returned as it is, even when
                // that result is null.
                if (useThemeDrawables) {
                    return getDrawableWithTheme(themeWrappedContext, resourceId, theme)
                }
            } catch (e: NoClassDefFoundError) {
                useThemeDrawables = false
            } catch (e: IllegalStateException) {
                // An IllegalStateException is rethrown when both contexts belong to the same
                // package. For another package, the theme is dropped and a plain getDrawable is
                // used.
                if (context.packageName == themeWrappedContext.packageName) {
                    throw e
                } else {
                    return themeWrappedContext.getDrawable(resourceId)
                }
            } catch (e: Resources.NotFoundException) {
            }
            // Reached when the themed path is disabled, has just failed with NoClassDefFoundError,
            // or could not find the resource. Without an explicit theme, the wrapped context's
            // theme is used.
            val resolvedTheme = theme ?: themeWrappedContext.theme
            return themeWrappedContext.resources.getDrawable(resourceId, resolvedTheme)
        }

        /**
         * Retrieves the required permissions for the given permission type.
         *
         * @param permissionType The permission type to retrieve the required permissions for.
         * @return The list of required permissions for the given permission type.
         */
        @JvmStatic
        fun getRequiredPermissions(
            context: Context,
            permissionType: Int,
        ): ArrayList<String?>? {
            // names is also passed as the custom-permission list. A permission already added
            // therefore counts as declared without another manifest read.
            val names: ArrayList<String?> = ArrayList()

            when (permissionType) {
                // Types 0 and 37 both request write and read calendar, in that order. Type 36 asks
                // only for write.
                0, 37 -> {
                    if (isPermissionDeclared(
                            context, Manifest.permission.WRITE_CALENDAR, names
                        )
                    ) {
                        names.add(Manifest.permission.WRITE_CALENDAR)
                    }
                    if (isPermissionDeclared(
                            context, Manifest.permission.READ_CALENDAR, names
                        )
                    ) {
                        names.add(Manifest.permission.READ_CALENDAR)
                    }
                }

                1 -> {
                    if (isPermissionDeclared(context, Manifest.permission.CAMERA, names)) {
                        names.add(Manifest.permission.CAMERA)
                    }
                }

                2 -> {
                    if (isPermissionDeclared(context, Manifest.permission.READ_CONTACTS, names)) {
                        names.add(Manifest.permission.READ_CONTACTS)
                    }
                    if (isPermissionDeclared(context, Manifest.permission.WRITE_CONTACTS, names)) {
                        names.add(Manifest.permission.WRITE_CONTACTS)
                    }
                    if (isPermissionDeclared(context, Manifest.permission.GET_ACCOUNTS, names)) {
                        names.add(Manifest.permission.GET_ACCOUNTS)
                    }
                }

                // Type 4 on API 29 and above asks only for background location. Below API 29 it
                // falls into the other branch and behaves like types 3 and 5, giving coarse then
                // fine.
                3, 4, 5 -> {
                    if (permissionType == 4 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (isPermissionDeclared(
                                context,
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                                names
                            )
                        ) {
                            names.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        }
                    } else {
                        if (isPermissionDeclared(
                                context,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                names
                            )
                        ) {
                            names.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                        }
                        if (isPermissionDeclared(
                                context,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                names
                            )
                        ) {
                            names.add(Manifest.permission.ACCESS_FINE_LOCATION)
                        }
                    }
                }

                // null is distinct from an empty list. These types, and types 18 and 19 below API
                // 29, give null, while an empty list means nothing was declared.
                6, 11, 20 -> {
                    return null
                }

                7, 14 -> {
                    if (isPermissionDeclared(context, Manifest.permission.RECORD_AUDIO, names)) {
                        names.add(Manifest.permission.RECORD_AUDIO)
                    }
                }

                8 -> {
                    if (isPermissionDeclared(
                            context,
                            Manifest.permission.READ_PHONE_STATE,
                            names
                        )
                    ) {
                        names.add(Manifest.permission.READ_PHONE_STATE)
                    }
                    // READ_PHONE_NUMBERS is added only above API 29 and ANSWER_PHONE_CALLS only
                    // from API 26. The other phone permissions depend only on the manifest.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        if (isPermissionDeclared(
                                context,
                                Manifest.permission.READ_PHONE_NUMBERS,
                                names
                            )
                        ) {
                            names.add(Manifest.permission.READ_PHONE_NUMBERS)
                        }
                    }
                    if (isPermissionDeclared(context, Manifest.permission.CALL_PHONE, names)) {
                        names.add(Manifest.permission.CALL_PHONE)
                    }
                    if (isPermissionDeclared(context, Manifest.permission.READ_CALL_LOG, names)) {
                        names.add(Manifest.permission.READ_CALL_LOG)
                    }
                    if (isPermissionDeclared(context, Manifest.permission.WRITE_CALL_LOG, names)) {
                        names.add(Manifest.permission.WRITE_CALL_LOG)
                    }
                    if (isPermissionDeclared(
                            context,
                            Manifest.permission.ADD_VOICEMAIL,
                            names
                        )
                    ) {
                        names.add(Manifest.permission.ADD_VOICEMAIL)
                    }
                    if (isPermissionDeclared(context, Manifest.permission.USE_SIP, names)) {
                        names.add(Manifest.permission.USE_SIP)
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (isPermissionDeclared(
                                context,
                                Manifest.permission.ANSWER_PHONE_CALLS,
                                names
                            )
                        ) {
                            names.add(Manifest.permission.ANSWER_PHONE_CALLS)
                        }
                    }
                }

                9 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (isPermissionDeclared(
                                context,
                                Manifest.permission.READ_MEDIA_IMAGES,
                                names
                            )
                        ) {
                            names.add(Manifest.permission.READ_MEDIA_IMAGES)
                        }
                    }
                }

                12 -> {
                    if (isPermissionDeclared(context, Manifest.permission.BODY_SENSORS, names)) {
                        names.add(Manifest.permission.BODY_SENSORS)
                    }
                }

                13 -> {
                    if (isPermissionDeclared(context, Manifest.permission.SEND_SMS, names)) {
                        names.add(Manifest.permission.SEND_SMS)
                    }
                    if (isPermissionDeclared(context, Manifest.permission.RECEIVE_SMS, names)) {
                        names.add(Manifest.permission.RECEIVE_SMS)
                    }
                    if (isPermissionDeclared(context, Manifest.permission.READ_SMS, names)) {
                        names.add(Manifest.permission.READ_SMS)
                    }
                    if (isPermissionDeclared(context, Manifest.permission.RECEIVE_WAP_PUSH, names)) {
                        names.add(Manifest.permission.RECEIVE_WAP_PUSH)
                    }
                    if (isPermissionDeclared(context, Manifest.permission.RECEIVE_MMS, names)) {
                        names.add(Manifest.permission.RECEIVE_MMS)
                    }
                }

                15 -> {
                    if (isPermissionDeclared(
                            context,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            names
                        )
                    ) {
                        names.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    }
                    // Write storage is added only below API 29, or on API 29 when the app still
                    // uses legacy external storage. Read storage does not depend on the API level.
                    if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && Environment.isExternalStorageLegacy()))
                        && isPermissionDeclared(
                            context, Manifest.permission.WRITE_EXTERNAL_STORAGE, names
                        )
                    ) {
                        names.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }

                16 -> {
                    if (isPermissionDeclared(
                            context,
                            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                            names
                        )
                    ) {
                        names.add(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    }
                }

                17 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (isPermissionDeclared(
                                context,
                                Manifest.permission.POST_NOTIFICATIONS,
                                names
                            )
                        ) {
                            names.add(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                }

                18 -> {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        return null
                    } else {
                        if (isPermissionDeclared(
                                context,
                                Manifest.permission.ACCESS_MEDIA_LOCATION,
                                names
                            )
                        ) {
                            names.add(Manifest.permission.ACCESS_MEDIA_LOCATION)
                        }
                    }
                }

                19 -> {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        return null
                    } else {
                        if (isPermissionDeclared(
                                context,
                                Manifest.permission.ACTIVITY_RECOGNITION,
                                names
                            )
                        ) {
                            names.add(Manifest.permission.ACTIVITY_RECOGNITION)
                        }
                    }
                }

                21 -> {
                    if (isPermissionDeclared(
                            context,
                            Manifest.permission.BLUETOOTH,
                            names
                        )
                    ) {
                        names.add(Manifest.permission.BLUETOOTH)
                    }
                }

                22 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (isPermissionDeclared(
                                context,
                                Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                                names
                            )
                        ) {
                            names.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        }
                    }
                }

                23 -> {
                    if (isPermissionDeclared(
                            context,
                            Manifest.permission.SYSTEM_ALERT_WINDOW,
                            names
                        )
                    ) {
                        names.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
                    }
                }

                24 -> {
                    if (isPermissionDeclared(
                            context,
                            Manifest.permission.REQUEST_INSTALL_PACKAGES,
                            names
                        )
                    ) {
                        names.add(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                    }
                }

                27 -> {
                    if (isPermissionDeclared(
                            context,
                            Manifest.permission.ACCESS_NOTIFICATION_POLICY,
                            names
                        )
                    ) {
                        names.add(Manifest.permission.ACCESS_NOTIFICATION_POLICY)
                    }
                }

                28 -> {
                    // The three Bluetooth types go through resolveLocationPermission. If the
                    // Bluetooth permission is not declared, the list may hold ACCESS_FINE_LOCATION
                    // instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val bluetoothScanValue = resolveLocationPermission(
                            context,
                            Manifest.permission.BLUETOOTH_SCAN
                        )
                        if (bluetoothScanValue != null) {
                            names.add(bluetoothScanValue)
                        }
                    }
                }

                29 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val bluetoothAdvertiseValue = resolveLocationPermission(
                            context,
                            Manifest.permission.BLUETOOTH_ADVERTISE
                        )
                        if (bluetoothAdvertiseValue != null) {
                            names.add(bluetoothAdvertiseValue)
                        }
                    }
                }

                30 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val bluetoothConnectValue = resolveLocationPermission(
                            context,
                            Manifest.permission.BLUETOOTH_CONNECT
                        )
                        if (bluetoothConnectValue != null) {
                            names.add(bluetoothConnectValue)
                        }
                    }
                }

                31 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (isPermissionDeclared(
                                context,
                                Manifest.permission.NEARBY_WIFI_DEVICES,
                                names
                            )
                        ) {
                            names.add(Manifest.permission.NEARBY_WIFI_DEVICES)
                        }
                    }
                }

                32 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (isPermissionDeclared(
                                context,
                                Manifest.permission.READ_MEDIA_VIDEO,
                                names
                            )
                        ) {
                            names.add(Manifest.permission.READ_MEDIA_VIDEO)
                        }
                    }
                }

                33 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (isPermissionDeclared(
                                context,
                                Manifest.permission.READ_MEDIA_AUDIO,
                                names
                            )
                        ) {
                            names.add(Manifest.permission.READ_MEDIA_AUDIO)
                        }
                    }
                }

                34 -> {
                    if (isPermissionDeclared(
                            context,
                            Manifest.permission.SCHEDULE_EXACT_ALARM,
                            names
                        )
                    ) {
                        names.add(Manifest.permission.SCHEDULE_EXACT_ALARM)
                    }
                }

                35 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (isPermissionDeclared(
                                context,
                                Manifest.permission.BODY_SENSORS_BACKGROUND,
                                names
                            )
                        ) {
                            names.add(Manifest.permission.BODY_SENSORS_BACKGROUND)
                        }
                    }
                }

                36 -> {
                    if (isPermissionDeclared(
                            context,
                            Manifest.permission.WRITE_CALENDAR,
                            names
                        )
                    ) {
                        names.add(Manifest.permission.WRITE_CALENDAR)
                    }
                }

                else -> return names
            }
            // Unknown types and types with nothing declared both give an empty list here, never
            // null.
            return names
        }
    }

}
