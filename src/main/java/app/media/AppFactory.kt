/*
 * Acts as several small factories chosen by an integer mode fixed in the constructors. Mode 12
 * makes getDataClass, open and close work with AssetFileDescriptor, while every other mode works
 * with InputStream; the mode also decides which ModelLoader build returns. Other members ignore
 * mode and rely on the stored context: choosing a synchronous or asynchronous codec adapter,
 * starting emoji metadata loading on a single background thread, wiring a TransportComponent of
 * cached providers, loading fonts in a blocking or suspending way, and downscaling an image file
 * into the cache directory. Context must be set before createGraph, the font methods and
 * saveScaledBitmap are called.
 */
package app.media

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.util.TypedValue
import androidx.media3.common.b_2
import app.actions.TypedHolder
import app.adapter.AdapterFactory
import app.adapter.CodecAdapter
import app.adapter.ThreadSupplier
import app.async.AsyncAdapterFactory
import app.backend.BackendProvider
import app.codec.BasicMessageChannel
import app.codec.LoaderCallback
import app.codec.VideoHolder
import app.config.KindHolder
import app.context.ContextHolder
import app.emoji.MetadataLoader
import app.exif.ExifCopier
import app.factory.ContextBoundFactory
import app.font.Font
import app.font.FontLoadCallback
import app.font.LoaderFont
import app.font.ResourceFont
import app.inject.CachedProvider
import app.loader.ContextLoader
import app.loader.LoaderFactory
import app.loader.LoaderRegistry
import app.loader.ModelLoader
import app.loader.ResourceLoader
import app.loader.ResourceOpener
import app.metadata.ExifAttributes
import app.mime.MimeTypeUtil
import app.parcel.ApiHolder
import app.pricing.NamedThreadFactory
import app.render.FormatSupport
import app.res.FontCallback
import app.res.FontResources
import app.resources.ResourceHelper
import app.response.ResponseInfoHandler
import app.runtime.RuntimeFactory
import app.schema.SchemaFactory
import app.sync.SyncAdapterFactory
import app.transport.DefaultExecutorFactory
import app.transport.TransportComponent
import app.util.AppLog
import app.util.LogTag
import com.google.android.gms.internal.playcore_hsdp.zzg
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory
import com.mbridge.msdk.config.manager.c_2
import com.moloco.sdk.internal.error.crash.data.local.e_2
import com.moloco.sdk.internal.publisher.L_2
import io.bidmachine.w0_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine

class AppFactory : AdapterFactory, MetadataLoader, LoaderFactory, ResourceOpener, zzg {

    /**
     * Set once by the constructor and never changed afterwards; 12 selects file-descriptor
     * handling in getDataClass, open and close, and 12 to 14 select the loader variants in build.
     */
    @JvmField
    val mode: Int

    /**
     * Stays null only after the no-argument constructor; readers either throw through !! or
     * error(), or fall back, as createAdapter does.
     */
    @JvmField
    var context: Context? = null

    /**
     * Leaves context null, so only members that never read it are usable; mode 11 matches no
     * branch anywhere and always takes the else paths.
     */
    constructor() {
        this.mode = 11
    }

    constructor(context: Context, mode: Int, label: Boolean) {
        this.mode = mode
        this.context = context
    }

    constructor(application: Application) {
        this.mode = 0
        this.context = application.applicationContext
    }

    constructor(activity: Activity, exifCopier: ExifCopier) {
        this.mode = 5
        this.context = activity
    }


    /**
     * Modes 6, 8, 9 and 10 keep only the application context, so the instance does not hold an
     * activity; any other mode stores the given context as is.
     */
    constructor(context: Context, mode: Int) {
        this.mode = mode
        when (mode) {
            6 -> this.context = context.applicationContext
            8 -> this.context = context.applicationContext
            9 -> {
                this.context = context.applicationContext
            }
            10 -> this.context = context.applicationContext
            else -> {
                this.context = context
            }
        }
    }


    companion object {
        /**
         * Returns a FormatSupport whose first argument is 4 for image MIME types this platform
         * level can decode, 1 for other image types, and 0 for a missing or non-image MIME type.
         */
        @JvmStatic
        fun getImageFormatSupport(format: b_2): Int {
            val imageMimeType: String? = format.n
            if (imageMimeType != null && MimeTypeUtil.isImage(imageMimeType)) {
                when (format.n) {
                    "image/avif" -> if (Build.VERSION.SDK_INT >= 34) {
                        return FormatSupport.create(4, 0, 0, 0)
                    }
                    "image/heic", "image/heif" -> if (Build.VERSION.SDK_INT >= 26) {
                        return FormatSupport.create(4, 0, 0, 0)
                    }
                    "image/jpeg", "image/webp", "image/bmp", "image/png" -> return FormatSupport.create(4, 0, 0, 0)
                }
                // Also reached by AVIF below API 34 and by HEIC/HEIF below API 26, because those
                // branches return only when their level check passes.
                return FormatSupport.create(1, 0, 0, 0)
            }
            return FormatSupport.create(0, 0, 0, 0)
        }
    }

    /**
     * Must agree with open and close: mode 12 produces AssetFileDescriptor and every other mode
     * produces InputStream.
     */
    override fun getDataClass(): Class<*> {
        return when (this.mode) {
            12 -> AssetFileDescriptor::class.java
            else -> InputStream::class.java
        }
    }

    /**
     * Passes the stored context, which is null after the no-argument constructor, straight to the
     * deep-link service factory.
     */
    override fun zza(): Any? {
        return HsdpDeepLinkServiceFactory.`_lambda$createInternal$1`(this.context)
    }

    /**
     * Runs the loading task on a pool with zero core threads and at most one worker with a
     * 15-second keep-alive; the task receives this, the callback and the pool itself, and the
     * unbounded deque queues extra submissions instead of rejecting them.
     */
    override fun load(emojiCompat: LoaderCallback) {
        val threadFactory: ThreadFactory = NamedThreadFactory("EmojiCompatInitializer", 2)
        val workerPool = ThreadPoolExecutor(
            0, 1, 15, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(), threadFactory
        )
        // Together with zero core threads, this lets the single worker end after 15 idle seconds,
        // so no thread is left idle.
        workerPool.allowCoreThreadTimeOut(true)
        workerPool.execute(
            c_2(11, this, emojiCompat, workerPool)
        )
    }

    /**
     * The returned object is later handed to close, which casts by the same mode, so both calls
     * must come from instances that share a mode.
     */
    override fun open(resId: Int, theme: Resources.Theme, resources: Resources): Any {
        return when (this.mode) {
            12 -> resources.openRawResourceFd(resId)
            else -> resources.openRawResource(resId)
        }
    }

    /**
     * Modes 12 and 13 pass this as the opener, so ResourceLoader uses open and close here; mode 14
     * wraps whatever loader the registry builds for Integer to InputStream; all other modes return
     * a ContextLoader.
     */
    override fun build(registry: LoaderRegistry): ModelLoader {
        return when (this.mode) {
            12 -> {
                ResourceLoader(context, this)
            }
            13 -> {
                ResourceLoader(this.context, this)
            }
            14 -> {
                val b = registry.build(
                    Int::class.javaObjectType,
                    InputStream::class.java
                )
                ResourceLoader(this.context, b)
            }
            else -> {
                ContextLoader(context, 2)
            }
        }
    }

    /**
     * Uses the synchronous factory below API 31, unless the device is on API 28 or higher and
     * reports the TV-screen feature; from API 31 on it always builds an asynchronous adapter.
     */
    override fun createAdapter(resourceHelper: ResourceHelper): CodecAdapter {
        var sdkInt = Build.VERSION.SDK_INT
        if (sdkInt < 31) {
            val context = context
            // A null context forces the synchronous path, because the system feature cannot be
            // queried without it.
            if (context == null || sdkInt < 28 || !context.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")) {
                return SyncAdapterFactory(10).createAdapter(resourceHelper)
            }
        }
        // Assumes the helper's tertiary field holds a format object; any other type throws
        // ClassCastException.
        val format = resourceHelper.tertiary as b_2
        val trackType = MimeTypeUtil.trackTypeOf(format.n)
        AppLog.log(
            "DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + LogTag.trackTypeName(trackType)
        )
        // Both thread suppliers get the same track type, taken from the format's MIME type, and
        // differ only in their second argument.
        val asyncFactory = AsyncAdapterFactory(
            ThreadSupplier(trackType, 0),
            ThreadSupplier(trackType, 1)
        )
        asyncFactory.enabled = true

        return asyncFactory.createAdapter(resourceHelper)
    }

    /**
     * Casts by mode, so closing a resource opened by an instance with a different mode throws
     * ClassCastException.
     */
    override fun close(resource: Any?) {
        when (this.mode) {
            12 -> (resource as AssetFileDescriptor).close()
            else -> (resource as InputStream).close()
        }
    }

    /**
     * Builds the graph from the inside out: the context holder first, then the backend, the typed
     * holder and the store providers, then a shared response handler, and last the runtime
     * provider that depends on all of them. Each step reads fields assigned in earlier steps, so
     * the order of assignments matters.
     */
    fun createGraph(): TransportComponent {

        // Fails fast with IllegalStateException when no context was supplied.
        val context = context ?: error(Context::class.java.canonicalName + " must be set")

        return TransportComponent().apply {

            executorProvider = CachedProvider.of(

                DefaultExecutorFactory.INSTANCE
            )

            contextHolder = ContextHolder(context)
            backendProvider = CachedProvider.of(BackendProvider(contextHolder, ContextBoundFactory(contextHolder, 15)))
            typedHolder = TypedHolder(
                contextHolder, 8
            )
            // This one cached store provider is passed several times to each runtime part, so all
            // of them share a single store.
            storeProvider = CachedProvider.of(
                VideoHolder(
                    2,
                    typedHolder,
                    CachedProvider.of(
                        SchemaFactory(
                            contextHolder, 8
                        )
                    )
                )
            )

            // Created once and shared by the three runtime components instead of being wrapped in
            // a provider.
            val responseInfoHandler = ResponseInfoHandler(
                6,
                contextHolder,
                storeProvider,
                KindHolder(10)
            )

            runtimeProvider = CachedProvider.of(
                RuntimeFactory(
                    ApiHolder(
                        executorProvider,
                        backendProvider,
                        responseInfoHandler,
                        storeProvider,
                        storeProvider,
                        2
                    ),
                    e_2(
                        contextHolder,
                        backendProvider,
                        storeProvider,
                        responseInfoHandler,
                        executorProvider,
                        storeProvider,
                        storeProvider
                    ),
                    BasicMessageChannel(
                        executorProvider,
                        storeProvider,
                        responseInfoHandler,
                        storeProvider,
                        2
                    )
                )
            )
        }
    }

    /**
     * Dispatches on the font subtype: loader fonts load themselves in a blocking way, and resource
     * fonts are fetched by id and then passed on with their variation settings. Any other subtype
     * yields null. Throws NullPointerException when context is null or the resource font cannot be
     * found.
     */
    fun loadFont(font: Font): Typeface? {
        val ctx = this.context
        when (font) {
            is LoaderFont -> return font.typefaceLoader
                .loadBlocking(ctx!!, font)
            is ResourceFont -> {
                return L_2.S(
                    FontResources.getFont(
                        ctx!!,
                        font.resId
                    )!!,
                    font.variationSettings,
                    ctx
                )
            }
        }
        return null
    }

    /**
     * Suspending counterpart of loadFont; unlike it, an unknown font subtype throws
     * IllegalArgumentException instead of returning null.
     */
    suspend fun awaitFont(font: Font): Typeface? {
        val ctx = this.context
        when (font) {
            is LoaderFont -> return font.typefaceLoader
                .awaitLoad(ctx!!, font)
            is ResourceFont -> {
                return L_2.S(
                    suspendCancellableCoroutine<Typeface> { continuation ->
                        val callback: FontCallback = FontLoadCallback(
                            continuation,
                            font
                        )
                        // A restricted context cannot load resources, so the callback is failed at
                        // once with code -4 instead of attempting the load.
                        if (ctx!!.isRestricted) {
                            callback.onFailed(-4)
                        } else {
                            // The callback wraps the continuation, so the coroutine stays
                            // suspended until the font loader invokes that callback.
                            FontResources.loadFont(
                                ctx,
                                font.resId,
                                TypedValue(),
                                0,
                                callback,
                                false,
                                false
                            )
                        }
                    },
                    font.variationSettings,
                    ctx!!
                )
            }
            else -> {
                throw IllegalArgumentException("Unknown font type: $font")
            }
        }
    }

    /**
     * Reads only the image bounds first, and returns the original path unchanged when the bounds
     * are unknown (-1) or when no maximum size is given and quality is 100. Otherwise it decodes
     * the image, fits it inside the limits while keeping the aspect ratio, writes it to the cache
     * and copies the Exif data onto the new file.
     */
    fun resizeImage(imagePath: String, maxWidth: Double?, maxHeight: Double?, imageQuality: Int): String {
        val originalWidth: Float
        val originalHeight: Float


        val options = BitmapFactory.Options()
        // Decodes dimensions only and allocates no pixels, so large images cost no bitmap memory
        // at this step.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)
        originalWidth = options.outWidth.toFloat()
        originalHeight = options.outHeight.toFloat()
        val width = originalWidth.toDouble()
        val height = originalHeight.toDouble()
        w0_2.t(originalWidth, "width")
        w0_2.t(originalHeight, "height")
        return if (originalWidth != -1.0f && originalHeight != -1.0f && (maxWidth != null || maxHeight != null || imageQuality < 100)) {
            try {
                // The last path segment becomes the base of the cached file name.
                val split = imagePath.split("/").toTypedArray()
                val fileName = split[split.size - 1]
                val aspectRatio: Double = width / height
                val hasWidth: Boolean = maxWidth != null
                val hasHeight: Boolean = maxHeight != null
                var newWidth: Double = if (hasWidth) {
                    // Limits never enlarge the image: a maximum above the original size leaves
                    // that side at its original value.
                    Math.min(width, Math.round(maxWidth!!).toDouble())
                } else {
                    width
                }
                var newHeight: Double = if (hasHeight) {
                    Math.min(height, Math.round(maxHeight!!).toDouble())
                } else {
                    height
                }
                val shouldDownscaleWidth: Boolean = hasWidth && maxWidth!! < width
                val shouldDownscaleHeight: Boolean = hasHeight && maxHeight!! < height
                // Recomputes the side that would break the aspect ratio. Example: a 4000x3000
                // image with only maxWidth 1000 starts at 1000x3000 with aspect 1.333;
                // widthForHeight is 750, which is not above 3000, so newHeight becomes 750 and the
                // result is 1000x750.
                if (shouldDownscaleWidth || shouldDownscaleHeight) {
                    val heightForWidth = newHeight * aspectRatio
                    val widthForHeight = newWidth / aspectRatio
                    // Example for this branch: a 3000x4000 image with both limits at 1000 starts
                    // at 1000x1000 with aspect 0.75; widthForHeight is 1333, which is above 1000,
                    // so newWidth becomes round(1000 * 0.75) = 750 and the result is 750x1000.
                    if (widthForHeight > newHeight) {
                        newWidth = Math.round(heightForWidth).toDouble()
                    } else {
                        newHeight = Math.round(widthForHeight).toDouble()
                    }
                }
                val scaledWidth = newWidth.toFloat()
                val scaledHeight = newHeight.toFloat()
                w0_2.t(scaledWidth, "width")
                w0_2.t(scaledHeight, "height")
                val options2: BitmapFactory.Options = BitmapFactory.Options()
                val targetWidth = scaledWidth.toInt()
                val targetHeight = scaledHeight.toInt()
                val sampleHeight = options.outHeight
                val sampleWidth = options.outWidth
                var inSampleSize = 1
                // Doubles the sample size while both halved sides still reach the target size
                if (sampleHeight > targetHeight || sampleWidth > targetWidth) {
                    val halfHeight = sampleHeight / 2
                    val halfWidth = sampleWidth / 2
                    while ((halfHeight / inSampleSize) >= targetHeight && (halfWidth / inSampleSize) >= targetWidth) {
                        inSampleSize *= 2
                    }
                }
                options2.inSampleSize = inSampleSize
                val decodeFile = BitmapFactory.decodeFile(imagePath, options2)
                    ?: return imagePath // Return the original path in case bitmap is null
                // The exact target size comes from saveScaledBitmap, which scales the decoded
                // bitmap to the computed width and height.
                val saveScaledBitmap = saveScaledBitmap(
                    decodeFile, scaledWidth.toDouble(), scaledHeight.toDouble(), imageQuality, fileName
                )
                val exifPath = saveScaledBitmap.path
                // Exif copy failures are logged and ignored, so the resized file is still
                // returned.
                try {
                    ExifCopier.copy(ExifAttributes(imagePath), ExifAttributes(exifPath))
                } catch (e: Exception) {
                    Log.e("ImageResizer", "Error preserving Exif data on selected image: $e")
                }
                return saveScaledBitmap.path
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        } else {
            imagePath
        }
    }

    /**
     * Scales without filtering to the exact given size, picks JPEG for opaque bitmaps and PNG for
     * bitmaps with alpha, where quality has no effect, and writes the bytes into the cache
     * directory as scaled_ plus the given name, replacing any earlier file with that name.
     */
    fun saveScaledBitmap(
        bitmap: Bitmap, width: Double?, height: Double?, quality: Int, scaledFilename: String
    ): File {
        // Both sizes must be non-null, and the conversion to Int truncates them toward zero.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width!!.toInt(), height!!.toInt(), false)
        val scaledFilePath = "/scaled_$scaledFilename"

        val byteArrayOutputStream = ByteArrayOutputStream()
        val hasAlpha = scaledBitmap.hasAlpha()
        val shouldUseJPEG = !hasAlpha

        if (!shouldUseJPEG) {
            Log.d("ImageResizer", "image_picker: compressing is not supported for type PNG. Returning the image with original quality")
        }

        // The image is compressed into memory first, so the file is opened only once the bytes are
        // ready.
        scaledBitmap.compress(if (shouldUseJPEG) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG, quality, byteArrayOutputStream)
        // The leading slash in the child name still resolves inside the cache directory; a null
        // context throws NullPointerException here.
        val file = File(context!!.cacheDir, scaledFilePath)

        // Creating the directory if it doesn't exist
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }

        // Writing the byte array to the file
        val fileOutputStream = FileOutputStream(file)
        fileOutputStream.write(byteArrayOutputStream.toByteArray())
        fileOutputStream.close()

        return file
    }
}
