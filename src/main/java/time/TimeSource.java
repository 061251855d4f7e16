/*
 * The monotonic clock that durations are measured against, in nanoseconds.
 */
package time;

public final class TimeSource {
    public long now() {
        return System.nanoTime();
    }
}
