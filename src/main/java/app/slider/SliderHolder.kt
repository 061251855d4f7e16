/*
 * Holds a slider's track once it is laid out, with the track's offset state.
 */
package app.slider

import runtime.FloatStateImpl

class SliderHolder(var track: Track?) {
    class Track(val offsetState: FloatStateImpl) {
        fun currentOffset(): Float = offsetState.floatValue()
    }
}
