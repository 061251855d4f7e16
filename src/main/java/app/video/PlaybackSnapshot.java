/*
 * Immutable record of a media player's last known state: prepared flag, duration, position,
 * playing flag and audio session id. A snapshot is updated by building a new one through copy,
 * which mixes fresh values with values kept from the old snapshot as chosen by a bit mask. The
 * player listeners then assign the result in place of the old snapshot.
 */
package app.video;

import app.actions.StringBuilderUtils;
import app.flow.RestrictionModeUtils;

public final class PlaybackSnapshot {
    public final int audioSessionId;
    public final int currentPositionMs;
    public final int durationMs;
    public final boolean isPlaying;
    public final boolean prepared;

    public PlaybackSnapshot(int durationMs, boolean prepared, boolean isPlaying, int currentPositionMs, int audioSessionId) {
        this.prepared = prepared;
        this.durationMs = durationMs;
        this.currentPositionMs = currentPositionMs;
        this.isPlaying = isPlaying;
        this.audioSessionId = audioSessionId;
    }

    public int getDuration() {
        return durationMs;
    }

    public int getPosition() {
        return currentPositionMs;
    }

    public boolean getPlaying() {
        return isPlaying;
    }

    // Each set bit of the mask keeps the value of the given snapshot instead of the passed one.
    public static PlaybackSnapshot copy(PlaybackSnapshot playbackSnapshot, boolean prepared, int durationMs, int currentPositionMs, boolean isPlaying, int audioSessionId, int mask) {
        // Bits map to fields in this order: 1 prepared, 2 durationMs, 4 currentPositionMs, 8
        // isPlaying, 16 audioSessionId. Example: mask 19 (16+2+1) keeps prepared, durationMs and
        // audioSessionId from the old snapshot and takes position and playing from the arguments.
        // Mask 0 ignores the old snapshot entirely.
        if ((mask & 1) != 0) {
            prepared = playbackSnapshot.prepared;
        }
        if ((mask & 2) != 0) {
            durationMs = playbackSnapshot.durationMs;
        }
        if ((mask & 4) != 0) {
            currentPositionMs = playbackSnapshot.currentPositionMs;
        }
        if ((mask & 8) != 0) {
            isPlaying = playbackSnapshot.isPlaying;
        }
        if ((mask & 16) != 0) {
            audioSessionId = playbackSnapshot.audioSessionId;
        }
        // The constructor takes duration before prepared, unlike copy's parameter order, so
        // arguments here are passed by position in the constructor's order.
        return new PlaybackSnapshot(durationMs, prepared, isPlaying, currentPositionMs, audioSessionId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackSnapshot)) {
            return false;
        }
        PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) obj;
        return this.prepared == playbackSnapshot.prepared && this.durationMs == playbackSnapshot.durationMs && this.currentPositionMs == playbackSnapshot.currentPositionMs && this.isPlaying == playbackSnapshot.isPlaying && this.audioSessionId == playbackSnapshot.audioSessionId;
    }

    @Override
    public final int hashCode() {
        // All five fields that equals compares feed the hash, so equal snapshots hash equally.
        return Integer.hashCode(this.audioSessionId) + StringBuilderUtils.combineBooleanHash(RestrictionModeUtils.combineIntHash(this.currentPositionMs, RestrictionModeUtils.combineIntHash(this.durationMs, Boolean.hashCode(this.prepared) * 31, 31), 31), 31, this.isPlaying);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndClose(new StringBuilder("PlaybackSnapshot(prepared=").append(this.prepared).append(", durationMs=").append(this.durationMs)
                .append(", currentPositionMs=").append(this.currentPositionMs).append(", isPlaying=").append(this.isPlaying).append(", audioSessionId="),
                this.audioSessionId, ')');
    }
}
