/*
 * Helpers that MiscUtils hands work to: the temporary font file, the corner mask's shared bitmap,
 * canvas and draw scope, and the localization keys of a subscription period.
 */
package app.support

import android.content.Context
import android.content.res.Resources
import android.util.Log
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import com.revenuecat.purchases.models.Period
import java.io.File
import java.io.IOException
import paywallui.VariableLocalizationKey

object SupportUtils {
    @JvmStatic
    var cachedImageBitmap: ImageBitmap? = null

    @JvmStatic
    var cachedCanvas: Canvas? = null

    @JvmStatic
    var cachedDrawScope: CanvasDrawScope? = null

    /** A new empty file in the cache directory, or null when none can be made. */
    @JvmStatic
    fun getTempFile(context: Context): File? =
        try {
            File.createTempFile(".font" + android.os.Process.myPid() + "-" + Thread.currentThread().id + "-", null, context.cacheDir)
        } catch (e: IOException) {
            null
        }

    /** Copies the raw resource [id] into [file]; false when it can't be read or written. */
    @JvmStatic
    fun copyToFile(file: File, resources: Resources, id: Int): Boolean =
        try {
            resources.openRawResource(id).use { input -> file.outputStream().use { input.copyTo(it) } }
            true
        } catch (e: IOException) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
            false
        } catch (e: Resources.NotFoundException) {
            false
        }

    /** The key of the "%d days"-style text of the period's unit. */
    @JvmStatic
    fun numberedPeriodKey(period: Period): VariableLocalizationKey = when (period.unit) {
        Period.Unit.DAY, Period.Unit.UNKNOWN -> VariableLocalizationKey.NUM_DAYS
        Period.Unit.WEEK -> VariableLocalizationKey.NUM_WEEKS
        Period.Unit.MONTH -> VariableLocalizationKey.NUM_MONTHS
        Period.Unit.YEAR -> VariableLocalizationKey.NUM_YEARS
    }

    /** The key of the period unit's name; an unknown unit has none. */
    @JvmStatic
    fun periodUnitKey(period: Period): VariableLocalizationKey? = when (period.unit) {
        Period.Unit.DAY -> VariableLocalizationKey.DAY
        Period.Unit.WEEK -> VariableLocalizationKey.WEEK
        Period.Unit.MONTH -> VariableLocalizationKey.MONTH
        Period.Unit.YEAR -> VariableLocalizationKey.YEAR
        Period.Unit.UNKNOWN -> null
    }

    /** The key of the period unit's short name; an unknown unit has none. */
    @JvmStatic
    fun abbreviatedPeriodUnitKey(period: Period): VariableLocalizationKey? = when (period.unit) {
        Period.Unit.DAY -> VariableLocalizationKey.DAY_SHORT
        Period.Unit.WEEK -> VariableLocalizationKey.WEEK_SHORT
        Period.Unit.MONTH -> VariableLocalizationKey.MONTH_SHORT
        Period.Unit.YEAR -> VariableLocalizationKey.YEAR_SHORT
        Period.Unit.UNKNOWN -> null
    }
}
