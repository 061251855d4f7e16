/*
 * Adjusts media sample timestamps; handed to the section readers when they are set up.
 */
package mediautil

class TimestampAdjuster
