/*
 * Packs three no-argument actions into one lambda whose kind picks the body: run an action only
 * when enabled is true, apply enabled as the looping flag of a video view, or pass the negation of
 * enabled to a callback.
 */
package app.purchases.ui

import android.media.MediaPlayer
import android.util.Log
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class ActionLambda : Lambda<Any?>, Function0<Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    val enabled: Boolean

    constructor(kind: Int, target: Any?, enabled: Boolean) : super(0) {
        this.kind = kind
        this.target = target
        this.enabled = enabled
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                if (enabled) {
                    (target as () -> Any?).invoke()
                }
                return Unit
            }

            1 -> {
                val videoView = target as Hc.j_2
                // The flag is stored on the view first, so it is kept even when no player exists
                // yet and the setLooping call below is skipped.
                videoView.k = enabled
                val looping = enabled
                val player: MediaPlayer? = videoView.m
                val applied: Unit?
                if (player != null) {
                    // A failing setLooping is logged, not rethrown, and the log is skipped when
                    // the built detail is null.
                    try {
                        player.setLooping(looping)
                    } catch (e: Exception) {
                        val detail: String? = H.W_2.h(e, StringBuilder("Could not set looping mode: "))
                        if (detail != null) {
                            val message = "TextureVideoView: " + detail
                            Log.e("[Purchases]", message, e)
                        }
                    }
                    applied = Unit
                } else {
                    applied = null
                }
                // Only a missing player reaches this warning; a player whose setLooping threw
                // still counts as applied.
                if (applied == null) {
                    Log.w(
                        "[Purchases]",
                        "TextureVideoView: Looping was set before media player initialization. Value cached for prepare."
                    )
                }
                return Unit
            }

            else -> {
                (target as (Boolean) -> Any?).invoke(!enabled)
                return Unit
            }
        }
    }

    constructor(enabled: Boolean, action: () -> Unit) : super(0) {
        kind = 0
        this.enabled = enabled
        target = action
    }
}
