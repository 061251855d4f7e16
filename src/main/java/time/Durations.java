/*
 * Durations held as whole nanoseconds, with the clock they are measured on.
 */
package time;

public final class Durations {
    public static final TimeSource source = new TimeSource();
    public static final Durations companion = new Durations();

    private Durations() {
    }

    public static long toMillis(long duration) {
        return duration / DurationUnit.MILLISECONDS.nanos;
    }
}
