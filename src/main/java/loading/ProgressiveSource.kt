/*
 * A media source loaded progressively: extractor events are handled on its handler's thread,
 * and tracksEnded is set once the extractor has found every track.
 */
package loading

import android.os.Handler

class ProgressiveSource(val handler: Handler) {
    var tracksEnded = false
}
