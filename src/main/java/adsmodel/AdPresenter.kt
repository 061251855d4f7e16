/*
 * Shows a loaded ad and keeps the tracker of its playback.
 */
package adsmodel

class AdPresenter(val tracker: PlaybackTracker)
