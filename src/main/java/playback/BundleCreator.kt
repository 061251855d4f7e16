/*
 * Rebuilds a saved value from its Bundle.
 */
package playback

import android.os.Bundle

interface BundleCreator {
    fun fromBundle(bundle: Bundle): Preconditions2
}
