/*
 * Holds the count of jobs still pending.
 */
package app.video

class CounterHolder {
    var pendingCount = 0
}
