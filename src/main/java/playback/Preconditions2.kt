/*
 * A value that can be saved to a Bundle and rebuilt from it by its creator.
 */
package playback

import android.os.Bundle

interface Preconditions2 {
    fun toBundle(): Bundle
}
