/*
 * The VAST tracking events a player reports.
 */
package vast.tracking

enum class TrackingEvent {
    OnSkip,
    OnMute,
    OnUnMute,
    OnPause,
    OnResume,
    OnProgress,
    OnComplete,
}
