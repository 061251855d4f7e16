/*
 * Schedules the metrics uploads of the ad SDK.
 */
package scheduling

class RequestScheduler
