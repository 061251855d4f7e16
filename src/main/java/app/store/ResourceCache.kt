/*
 * Keeps one lazily filled field whose contents depend on the role an instance plays. That field
 * can hold a disk image cache under the app cache directory, a map of receipt listener lists, a
 * value memoized from a Supplier source, or a resolver that is later swapped for its result. Each
 * entry point casts source and the field to the type its role needs, without checks. An instance
 * must therefore be built for one role and used only through it. getImageCache, addReceiptListener
 * and get change the field under the instance lock, and the first and last of these read the
 * volatile field once before locking.
 */
package app.store

import app.bridge.BridgeConfig
import app.disk.DiskCacheFactory
import app.fallback.EmptyImageCache
import app.flow.DeferredAction
import app.holder.ContextHolder
import app.imagecache.ImageCache
import app.provider.Provider2
import Zi.e_2
import com.dexterous.flutterlocalnotifications.a_2
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.internal.ads.a3_2
import com.google.android.gms.internal.ads.w5_2
import com.google.android.gms.internal.measurement.O_2
import com.google.android.gms.internal.measurement.o1_2
import com.google.android.gms.internal.measurement.p1_2
import com.google.android.gms.internal.measurement.v1_2
import com.google.android.gms.internal.measurement.zzlk
import com.google.android.gms.internal.measurement.zzpg
import com.google.android.gms.internal.measurement.zzph
import com.google.android.gms.internal.measurement.zzql
import android.content.IntentFilter
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class ResourceCache(
  internal var source: Any?
) : Supplier, zzph {

    constructor() : this(source = null)

    // Lazily created value; what it holds depends on the role this instance serves
    @Volatile
    private var imageCache: Any? = null

    var started: AtomicBoolean? = null

    /**
     * Double-checked creation: the field is read, then read again under the lock. If newImageCache
     * returns null, an EmptyImageCache is stored in its place, so creation is tried only once.
     */
    fun getImageCache(): ImageCache = (imageCache as ImageCache?) ?: synchronized(this) {
        (imageCache as ImageCache?) ?: newImageCache().also { imageCache = it }
            ?: EmptyImageCache(5).also { imageCache = it }
    }

    private fun newImageCache(): ImageCache? {
        // Requires source to be a Provider2 whose holder is a ContextHolder.
        val cacheDirectory = ((source as Provider2).holder as ContextHolder).context.cacheDir
        val imageManagerCacheDirectory = if (cacheDirectory == null) null
        else File(cacheDirectory, "image_manager_disk_cache")

        // The directory is used only if it already exists or mkdirs succeeds. A null cacheDir or a
        // failed mkdirs yields null, which leads to the fallback cache.
        return if (imageManagerCacheDirectory?.run {  isDirectory || mkdirs() } == true)
            DiskCacheFactory().apply {
                policy = a3_2(29)
                directory = imageManagerCacheDirectory
                // 262144000 bytes equals 250 × 1024 × 1024, a 250 MiB limit.
                maxSizeBytes = 262144000L
                evictor = w5_2(27)
            }
        else null
    }

    fun addReceiptListener(receiptId: String,storeUserID:String, onSuccess: e_2, onFailure: e_2) {
        // Keying on both receipt and user keeps separate listener lists for the same receipt under
        // different users.
        val listenerKey = listOf(receiptId,storeUserID)
        val action = DeferredAction(this,storeUserID,receiptId,listenerKey,12)
        val listener = Pair(onSuccess, onFailure)
        synchronized( this) {
            @Suppress("UNCHECKED_CAST")
            val listeners = imageCache as LinkedHashMap<List<String>,MutableList<Pair<e_2, e_2>>>
            // Only the first listener for a key runs the deferred action, while still holding the
            // lock. For example, two calls with the same receipt and user run the action once and
            // store two pairs.
            if (!listeners.containsKey(listenerKey)) {
                listeners[listenerKey] = mutableListOf(listener)
                action.invoke()
            } else  listeners[listenerKey]!!.add(listener)
        }
    }

    /**
     * Double-checked memoization: the Supplier source is queried only while the field is empty.
     * Once the field holds the value, later calls return it directly.
     */
    override fun get(): Any {
        if (imageCache == null) {
            synchronized(this) {
                if (imageCache == null) {
                    val source1 = source as Supplier
                    val lock = source1.get()
                    Preconditions2.checkNotNull(lock, "Argument must not be null")
                    imageCache = lock
                }
            }
        }
        return imageCache!!
    }

    /**
     * When the field is not the zzpg.j marker, it is treated as an o1_2 and resolved. Afterwards
     * source holds the result and the field holds the marker, so later calls only return source.
     */
    override fun a(binder: zzlk): zzpg {
        val newResolver=  imageCache as o1_2
        if (newResolver !== zzpg.j) {
            val cachedResolver = zzpg.i!!
            val hasContentProvider = BridgeConfig(9)
            hasContentProvider.created = false

            val context = binder.b
            val supplier = cachedResolver.a
            // The key newResolver.d is computed once from a.apply(context) and then reused.
            // hasContentProvider starts false, and the receiver block below runs only if it became
            // true during this call.
            val defaults = supplier.computeIfAbsent(
                newResolver.d ?: run{
                    newResolver.d = newResolver.a.apply(context) as String?
                    newResolver.d!!
                },v1_2(binder, newResolver, hasContentProvider)
            ) as p1_2

            if (hasContentProvider.created) {
                val receiverContext = binder.b
                val listener = O_2(cachedResolver, 7)
                // Registers the update receiver only once per process
                if (zzql.a == null) {
                    // The check is repeated under the class lock so concurrent callers register
                    // only once. In the com.google.android.gms package no receiver is registered,
                    // but zzql.a is still set. On Android 13 and later, registration goes through
                    // a_2.t.
                    synchronized(zzql::class.java) {
                        if (zzql.a == null) {
                            if (receiverContext.packageName != "com.google.android.gms") {
                                if (PlatformVersion.isAtLeastT()) {
                                    a_2.t(receiverContext, zzql(),
                                        IntentFilter("com.google.android.gms.phenotype.UPDATE"))
                                } else {
                                    receiverContext.registerReceiver(zzql(),
                                        IntentFilter("com.google.android.gms.phenotype.UPDATE"))
                                }
                            }
                            zzql.a = listener
                        }
                    }
                }
            }

            // Replacing source and setting the marker turns this instance from a resolver into a
            // holder of the resolved result.
            source = defaults.a
            imageCache =  zzpg.j
        }

        return source as zzpg
    }


}
