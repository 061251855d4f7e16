/*
 * Copies an image's Exif attributes onto another image, such as a scaled copy of it.
 */
package app.exif

import android.media.ExifInterface
import app.metadata.ExifAttributes

class ExifCopier {
    companion object {
        /**
         * Only these tags are ever copied; any attribute of the source outside this list is left
         * off the target.
         */
        private val TAGS = listOf(
            ExifInterface.TAG_APERTURE, ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_DIGITIZED,
            ExifInterface.TAG_EXPOSURE_TIME, ExifInterface.TAG_FLASH, ExifInterface.TAG_FOCAL_LENGTH,
            ExifInterface.TAG_GPS_ALTITUDE, ExifInterface.TAG_GPS_ALTITUDE_REF, ExifInterface.TAG_GPS_DATESTAMP,
            ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LONGITUDE_REF, ExifInterface.TAG_GPS_PROCESSING_METHOD, ExifInterface.TAG_GPS_TIMESTAMP,
            ExifInterface.TAG_ISO, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL, ExifInterface.TAG_WHITE_BALANCE,
        )

        @JvmStatic
        fun copy(source: ExifAttributes, target: ExifAttributes) {
            for (tag in TAGS) {
                // A tag the source has no value for is skipped, so the target keeps whatever value
                // it already had for that tag instead of being cleared.
                val value = source.get(tag) ?: continue
                target.set(tag, value)
            }
            // save runs exactly once per copy, after every set, even when the source held none of
            // the listed tags.
            target.save()
        }
    }
}
