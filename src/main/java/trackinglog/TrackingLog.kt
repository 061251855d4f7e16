/* The log tag of the constraint tracking worker. */
package trackinglog

object TrackingLog {
    const val tag = "ConstraintTrkngWrkr"
}
