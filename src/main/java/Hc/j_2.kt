/* The video view's player, under the name the paywall's video actions use. */
package Hc

typealias j_2 = app.video.VideoPlayer
