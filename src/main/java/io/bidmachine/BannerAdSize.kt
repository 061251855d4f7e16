/* BidMachine's banner presets, with their sizes in dp. */
package io.bidmachine

enum class BannerAdSize(val width: Int, val height: Int) {
    Banner(320, 50),
    MediumRectangle(300, 250),
    Leaderboard(728, 90),
}
