/*
 * Holds before and after tolerances in microseconds and uses them to choose a seek target from two
 * candidate sync points. resolveSyncPosition builds a window around the requested position and
 * picks a candidate inside it, preferring the nearer one. EXACT has zero tolerances and returns
 * the position unchanged; SYNC_PREVIOUS allows any distance backwards and none forwards.
 */
package adapter.callbacks;

import app.service.EnumMapUtils;
import util.LogTag;

public final class SeekParameters {
    public static final SeekParameters EXACT;
    public static final SeekParameters SYNC_PREVIOUS;
    public final long toleranceAfterUs;
    public final long toleranceBeforeUs;

    static {
        SeekParameters zero = new SeekParameters(0, 0);
        new SeekParameters(Long.MAX_VALUE, Long.MAX_VALUE);
        SYNC_PREVIOUS = new SeekParameters(Long.MAX_VALUE, 0);
        new SeekParameters(0, Long.MAX_VALUE);
        EXACT = zero;
    }

    /**
     * EnumMapUtils.checkArgument checks each tolerance for being non-negative before it is stored.
     */
    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        EnumMapUtils.checkArgument(toleranceBeforeUs >= 0);
        EnumMapUtils.checkArgument(toleranceAfterUs >= 0);
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    public final long resolveSyncPosition(long positionUs, long firstSyncUs, long secondSyncUs) {
        if (this.toleranceBeforeUs == 0 && this.toleranceAfterUs == 0) {
            return positionUs;
        }
        String str = LogTag.TAG;
        long differenceUs = positionUs - this.toleranceBeforeUs;
        long minPositionUs;
        // The subtraction cannot have overflowed when the operands share a sign or when the result
        // keeps the sign of positionUs.
        if (((positionUs ^ this.toleranceBeforeUs) >= 0) | ((positionUs ^ differenceUs) >= 0)) {
            minPositionUs = differenceUs;
        } else {
            // The subtraction overflowed: clamp to the nearest bound
            minPositionUs = Long.MAX_VALUE + (1 ^ (differenceUs >>> 63));
        }
        // A clamped result falls back to Long.MIN_VALUE
        if (minPositionUs == Long.MIN_VALUE && differenceUs != Long.MIN_VALUE || minPositionUs == Long.MAX_VALUE && differenceUs != Long.MAX_VALUE) {
            minPositionUs = Long.MIN_VALUE;
        }
        long maxPositionUs = LogTag.addSaturated(positionUs, this.toleranceAfterUs);
        boolean hasPrevious = minPositionUs <= firstSyncUs && firstSyncUs <= maxPositionUs;
        boolean hasNext = minPositionUs <= secondSyncUs && secondSyncUs <= maxPositionUs;
        long selectedPositionUs;
        // Example with SYNC_PREVIOUS, positionUs 5000000 and candidates 4000000 and 6000000: the
        // window runs from a large negative value up to 5000000, so only 4000000 qualifies and is
        // returned. When both qualify, the closer one wins and a tie goes to firstSyncUs; when
        // neither does, minPositionUs is returned.
        if (hasPrevious && hasNext) {
            selectedPositionUs = Math.abs(firstSyncUs - positionUs) <= Math.abs(secondSyncUs - positionUs) ? firstSyncUs : secondSyncUs;
        } else if (hasPrevious) {
            selectedPositionUs = firstSyncUs;
        } else {
            selectedPositionUs = hasNext ? secondSyncUs : minPositionUs;
        }
        return selectedPositionUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> clazz = obj.getClass();
            if (SeekParameters.class == clazz) {
                SeekParameters seekParameters = (SeekParameters) obj;
                if (this.toleranceBeforeUs == seekParameters.toleranceBeforeUs && this.toleranceAfterUs == seekParameters.toleranceAfterUs) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is truncated to int before mixing, so values that differ only in their high
        // bits hash alike. equals still compares the full values and requires the exact class.
        return (((int) this.toleranceBeforeUs) * 31) + ((int) this.toleranceAfterUs);
    }
}
