/*
 * Gives the device's last known location, or null when there is none.
 */
package app.location

import android.location.Location

fun interface LocationSource {
    operator fun invoke(): Location?
}
