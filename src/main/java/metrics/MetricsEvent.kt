/* A metrics event that its kind names. */
package metrics

class MetricsEvent(val kind: Int)
