/*
 * Turns a purchase type into a type-name string, decodes a range of UTF-8 bytes into a String, and
 * drives a once-per-second countdown to a target date for Compose UI. The countdown keeps its
 * remaining time in remembered state seeded from the target date. A LaunchedEffect loop recomputes
 * that state from the wall clock only while the lifecycle is at least RESUMED. It stops once the
 * time runs out, and the result is exposed as a CountdownState snapshot.
 */
package countdown

import billing.PurchaseType
import java.util.Date
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import kotlin.math.max
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Every PurchaseType constant maps to a fixed name; the when is exhaustive, so adding a constant
 * breaks compilation until it is mapped here.
 */
public fun PurchaseType.toTypeName(): String = when (this) {
    PurchaseType.INAPP -> "NON_SUBSCRIPTION"
    PurchaseType.SUBS -> "AUTO_RENEWABLE_SUBSCRIPTION"
    PurchaseType.UNKNOWN -> "UNKNOWN"
}

// Decodes the UTF-8 bytes in [beginIndex, endIndex), replacing malformed sequences with U+FFFD.
public fun ByteArray.decodeUtf8(beginIndex: Int, endIndex: Int): String {
    // The range is checked up front, so every later index stays inside the array and the half-open
    // range [beginIndex, endIndex) may be empty.
    if (beginIndex < 0 || endIndex > size || beginIndex > endIndex) {
        throw IndexOutOfBoundsException("size=$size beginIndex=$beginIndex endIndex=$endIndex")
    }
    // Each input byte yields at most one char, and a four-byte sequence yields two, so a buffer of
    // the range length never overflows; only its first length chars are used.
    val chars = CharArray(endIndex - beginIndex)
    var length = 0
    var index = beginIndex
    while (index < endIndex) {
        val b0 = this[index].toInt()
        // Bytes are signed, so a non-negative value means a 0x00–0x7F ASCII byte, copied directly.
        if (b0 >= 0) {
            // Run of ASCII bytes
            chars[length++] = b0.toChar()
            index++
            while (index < endIndex) {
                val next = this[index].toInt()
                if (next < 0) {
                    break
                }
                index++
                chars[length++] = next.toChar()
            }
        } else if (b0 shr 5 == -2) {
            // Two-byte sequence
            if (endIndex <= index + 1) {
                // A lead byte at the very end of the range becomes one replacement char, and only
                // that byte is consumed.
                chars[length++] = '\uFFFD'
                index += 1
            } else {
                val b1 = this[index + 1].toInt()
                if ((b1 and 0xc0) != 0x80) {
                    chars[length++] = '\uFFFD'
                    index += 1
                } else {
                    // The xor both merges the payload bits and cancels the sign-extended marker
                    // bits; for bytes C3 A9 it gives 0xE9 ('é'), while an overlong form such as C0
                    // 80 gives a value below 0x80 and is replaced.
                    val codePoint = (b0 shl 6) xor (b1 xor 0xf80)
                    chars[length++] = if (codePoint < 0x80) '\uFFFD' else codePoint.toChar()
                    index += 2
                }
            }
        } else if (b0 shr 4 == -2) {
            // Three-byte sequence
            if (endIndex <= index + 2) {
                chars[length++] = '\uFFFD'
                // A truncated sequence emits a single U+FFFD and consumes the lead byte plus any
                // valid continuation byte that follows it.
                index += if (endIndex <= index + 1 || (this[index + 1].toInt() and 0xc0) != 0x80) 1 else 2
            } else {
                val b1 = this[index + 1].toInt()
                if ((b1 and 0xc0) != 0x80) {
                    chars[length++] = '\uFFFD'
                    index += 1
                } else {
                    val b2 = this[index + 2].toInt()
                    if ((b2 and 0xc0) == 0x80) {
                        val codePoint = (b0 shl 12) xor (b2 xor 0xfffe1f80.toInt() xor (b1 shl 6))
                        // Values below 0x800 are overlong encodings, and 0xD800–0xDFFF are
                        // surrogates, so both are rejected.
                        chars[length++] = if (codePoint < 0x800) {
                            '\uFFFD'
                        } else if (codePoint in 0xd800 until 0xe000) {
                            '\uFFFD'
                        } else {
                            codePoint.toChar()
                        }
                        index += 3
                    } else {
                        chars[length++] = '\uFFFD'
                        index += 2
                    }
                }
            }
        } else if (b0 shr 3 == -2) {
            // Four-byte sequence
            if (endIndex <= index + 3) {
                chars[length++] = '\uFFFD'
                // A truncated sequence consumes the lead byte plus however many continuation bytes
                // validly follow it, up to three.
                index += if (endIndex <= index + 1 || (this[index + 1].toInt() and 0xc0) != 0x80) {
                    1
                } else if (endIndex <= index + 2 || (this[index + 2].toInt() and 0xc0) != 0x80) {
                    2
                } else {
                    3
                }
            } else {
                val b1 = this[index + 1].toInt()
                if ((b1 and 0xc0) != 0x80) {
                    chars[length++] = '\uFFFD'
                    index += 1
                } else {
                    val b2 = this[index + 2].toInt()
                    if ((b2 and 0xc0) != 0x80) {
                        chars[length++] = '\uFFFD'
                        index += 2
                    } else {
                        val b3 = this[index + 3].toInt()
                        if ((b3 and 0xc0) == 0x80) {
                            val codePoint = (b0 shl 18) xor (b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12))
                            // Valid four-byte values must lie in 0x10000–0x10FFFF, outside the
                            // surrogate range, since anything smaller is overlong.
                            if (codePoint > 0x10ffff) {
                                chars[length++] = '\uFFFD'
                            } else if (codePoint in 0xd800 until 0xe000) {
                                chars[length++] = '\uFFFD'
                            } else if (codePoint < 0x10000) {
                                chars[length++] = '\uFFFD'
                            } else if (codePoint != 0xfffd) {
                                // Encode as a surrogate pair
                                chars[length++] = ((codePoint ushr 10) + 0xd7c0).toChar()
                                // Code points above the BMP are written as a UTF-16 surrogate
                                // pair; U+1F600 becomes 0xD83D followed by 0xDE00.
                                chars[length++] = ((codePoint and 0x3ff) + 0xdc00).toChar()
                            } else {
                                chars[length++] = '\uFFFD'
                            }
                            index += 4
                        } else {
                            chars[length++] = '\uFFFD'
                            index += 3
                        }
                    }
                }
            }
        } else {
            // A continuation byte without a lead, or a lead byte of 0xF8 or above, becomes one
            // replacement char.
            chars[length++] = '\uFFFD'
            index++
        }
    }
    // Only the filled prefix is turned into the String.
    return chars.concatToString(0, length)
}

@Composable
public fun rememberCountdownState(targetDate: Date): CountdownState {
    // Keyed on targetDate, so a new date recomputes the starting offset, while recompositions with
    // the same date keep it.
    val initialTimeMillis = remember(targetDate) { targetDate.time - Date().time }
    val ended = CountdownTime.ENDED

    // A date already in the past starts out as ENDED, so no ticking time is shown even before the
    // effect runs.
    val countdownTime = remember(targetDate) {
        mutableStateOf(
            if (initialTimeMillis <= 0) {
                ended
            } else {
                initialTimeMillis.toCountdownTime()
            }
        )
    }

    // Track if component is in foreground
    val isInForeground = remember { mutableStateOf(true) }
    val lifecycleOwner = androidx.compose.ui.platform.LocalLifecycleOwner.current

    // Observe lifecycle to pause countdown in background
    LaunchedEffect(targetDate) {
        // Runs as a child of the effect, so it is cancelled together with the loop when targetDate
        // changes or the composable leaves.
        launch {
            lifecycleOwner.lifecycle.currentStateFlow
                .map { lifecycleState -> lifecycleState.isAtLeast(Lifecycle.State.RESUMED) }
                .distinctUntilChanged()
                .collect { resumed ->
                    isInForeground.value = resumed
                }
        }

        // While paused, the loop still wakes every second but skips the update; because the time
        // is recomputed from the clock, it is correct again on resume.
        while (isActive) {
            if (isInForeground.value) {
                val currentTimeMillis = Date().time
                val remainingTimeMillis = targetDate.time - currentTimeMillis

                // Zero or negative remaining time sets ENDED and exits the loop, so no further
                // ticks happen for this date.
                if (remainingTimeMillis <= 0) {
                    // Countdown finished
                    countdownTime.value = CountdownTime.ENDED
                    break
                } else {
                    // Update countdown
                    countdownTime.value = remainingTimeMillis.toCountdownTime()
                }
            }

            // Update every second
            delay(1.seconds)
        }
    }

    // Reads the state during composition, so each change of countdownTime triggers recomposition
    // and a fresh snapshot.
    return CountdownState(
        countdownTime = countdownTime.value,
        hasEnded = countdownTime.value == ended,
    )
}

@Suppress("detekt:MagicNumber")
private fun Long.toCountdownTime(): CountdownTime {
    // Negative input is clamped to zero; for 90061000 ms this gives 90061 s, which is 1 day, 1
    // hour, 1 minute and 1 second.
    val secondsTotal = max(a = 0, b = this / 1000)
    val days = (secondsTotal / (24 * 3600)).toInt()
    val hours = ((secondsTotal % (24 * 3600)) / 3600).toInt()
    val minutes = ((secondsTotal % 3600) / 60).toInt()
    val seconds = (secondsTotal % 60).toInt()
    return CountdownTime(days, hours, minutes, seconds)
}
