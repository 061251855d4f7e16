/* Where a paywall video stood when it left the screen: its position in seconds and whether it played. */
package com.revenuecat.purchases.ui.revenuecatui.components.video

data class VideoPlaybackState(val currentMediaTimeSeconds: Int, val isPlaying: Boolean)
