/*
 * Stand-in for the UI runtime's prefetch request of a lazy layout.
 */
package prefetch

class PrefetchRequest
