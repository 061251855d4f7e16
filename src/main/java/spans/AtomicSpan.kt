/* A span that is deleted whole: an edit touching it removes all of it. */
package spans

interface AtomicSpan
