/*
 * Builds one of several context-bound objects on demand, chosen by the integer type fixed at
 * construction. Each invoke call creates or looks up its object anew: shared preferences, widgets,
 * a cache directory, a disk cache, a last known location or a flag check. Failures in the
 * preference cleanup and location branches become a log entry or null, while a missing cache
 * directory throws.
 */
package app.media

import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.LocationManager
import android.os.Build
import android.os.Process
import android.os.StatFs
import android.preference.PreferenceManager
import app.privacy.ContextResolver
import flags.FeatureFlags
import logging.PurchasesLogger
import widgets.ClickableWidget
import widgets.ContextWidget
import widgets.NoOpClickListener

/**
 * Acts as a no-argument function returning Any?, so callers must cast the result to whatever their
 * type number produces.
 */
class ProviderFactory(private val context: Context, private val type: Int) : () -> Any? 
{
    override fun invoke(): Any? =
        when (type) {
            // The legacy ETag file is removed before the v2 file is opened; a failed delete is
            // only logged, so the v2 preferences are still returned.
            0 -> {
                try {
                    // Attempt to delete existing legacy shared preferences file
                    context.deleteSharedPreferences(
                        "${context.packageName}_preferences_etags",
                    )
                } catch (e: Exception) {
                    PurchasesLogger.handler.e(
                        "[Purchases] - ERROR",
                        "Failed to delete the legacy ETag preferences file.",
                        e
                    )
                }

                // Get the preferences
                context.getSharedPreferences(
                    "${context.packageName}_preferences_etags_v2",
                    Context.MODE_PRIVATE,
                )
            }
            1 -> ContextWidget(context)
            2 -> ContextResolver.resolve(context).let { FeatureFlags.isEnabled(it) }
            3 -> ContextResolver.resolve(context)
            // Throws IllegalStateException when cacheDir is null; the result of mkdirs is ignored,
            // so an existing directory is returned as is.
            4 -> {
                (context.cacheDir ?: error("cacheDir == null"))
                    .apply { mkdirs() }
            }
            5 -> {
                (context.cacheDir ?: error("cacheDir == null"))
                    .apply { mkdirs() }
            }
            6 -> {
                val fileSystem = Uj.m.a
                val cleanupDispatcher = qj.d_2.d
                val directory = S8.r_2.h(
                    context.cacheDir.resolve(
                        "revenuecatui_cache"
                    )
                )
                // With this share at 0.0 the else branch is taken and the cache gets 26214400
                // bytes.
                val maxSizePercent = 0.0
                // Size from a share of the volume when a percentage is set, else a fixed size
                val maxSize =
                    if (maxSizePercent > 0.0) {
                        // Example: a share of 0.01 on a 64 GiB volume gives about 687 MB, clamped
                        // down to 262144000; a failed StatFs falls back to the 10485760 floor.
                        try {
                            val stats = StatFs(directory.toFile().apply { mkdir() }.absolutePath)
                            (maxSizePercent * stats.blockCountLong * stats.blockSizeLong).toLong()
                                .coerceIn(10485760L, 262144000L)
                        } catch (e: Exception) {
                            10485760L
                        }
                    } else {
                        26214400L
                    }
                X4.g_2(maxSize, fileSystem, directory, cleanupDispatcher)
            }
            7 -> {
                // A thrown check becomes null, so granted is true only when the permission is
                // confirmed.
                val granted =
                    (
                        try {
                            context.checkPermission(
                                "android.permission.ACCESS_COARSE_LOCATION",
                                Process.myPid(),
                                Process.myUid(),
                            ) == PackageManager.PERMISSION_GRANTED
                        } catch (t: Throwable) {
                            null
                        }
                        )
                // Both a denial and a failed check return null without touching LocationManager.
                if (granted != true) {
                    null
                } else {
                    // Any exception from the lookups, such as a SecurityException, yields null
                    // instead of propagating.
                    try {
                        val locationManager =
                            (
                                try {
                                    context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                                } catch (t: Throwable) {
                                    null
                                }
                                )

                        locationManager?.let { manager ->
                            val provider =
                                if (Build.VERSION.SDK_INT >= 34) {
                                    // From API 34 the fused provider is used; older versions take
                                    // the best provider for an empty Criteria, disabled ones
                                    // included.
                                    LocationManager.FUSED_PROVIDER
                                } else {
                                    @Suppress("DEPRECATION")
                                    manager.getBestProvider(Criteria(), false)
                                }

                            // With no last fix from the chosen provider, the other providers are
                            // tried only when more than one exists, skipping null names and the
                            // chosen one; the first non-null location wins.
                            provider?.let { name ->
                                manager.getLastKnownLocation(name)
                                    ?: manager.allProviders
                                        .takeIf { it.size > 1 }
                                        ?.firstNotNullOfOrNull { other ->
                                            other?.takeIf { it != name }
                                                ?.let { manager.getLastKnownLocation(it) }
                                        }
                            }
                        }
                    } catch (e: Exception) {
                        null
                    }
                }
            }
            8 -> PreferenceManager.getDefaultSharedPreferences(context)
            9 -> {
                ClickableWidget(context)
                    .apply { setOnClickListener(NoOpClickListener()) }
            }
            else -> {
                // Every type outside 0 to 9 falls through to the diagnostics preferences file.
                context.getSharedPreferences(
                    "com_revenuecat_purchases_${context.packageName}_preferences_diagnostics",
                    Context.MODE_PRIVATE,
                )
            }
        }
}
