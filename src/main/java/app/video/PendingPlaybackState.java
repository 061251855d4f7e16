/*
 * Immutable value that pairs a requested playing state with the id of the command that asked for
 * it. Equality uses both fields, so two requests with the same state but different ids are
 * distinct.
 */
package app.video;

public final class PendingPlaybackState {
    public final long commandId;
    public final boolean playing;

    public PendingPlaybackState(boolean playing, long commandId) {
        this.playing = playing;
        this.commandId = commandId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingPlaybackState)) {
            return false;
        }
        PendingPlaybackState pendingPlaybackState = (PendingPlaybackState) obj;
        return this.playing == pendingPlaybackState.playing && this.commandId == pendingPlaybackState.commandId;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the boolean hash plus the long hash of commandId, covering the same
        // two fields equals compares.
        return Long.hashCode(this.commandId) + (Boolean.hashCode(this.playing) * 31);
    }

    @Override
    public final String toString() {
        return com.moloco.sdk.internal.E_2.l(new StringBuilder("PendingPlaybackState(isPlaying=").append(this.playing)
                .append(", commandId="), this.commandId, ')');
    }
}
