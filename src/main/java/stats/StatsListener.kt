/*
 * A listener that collects playback statistics.
 */
package stats

interface StatsListener
