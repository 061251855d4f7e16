/*
 * A listener that collects playback metrics.
 */
package metrics

interface MetricsListener
