/* Stand-in for the media library's download scheduler, under a renamed name. */
package scheduling

interface Scheduler
