/* The background of a paywall's component: an image (ImageBackground), a video with its first frame (m), a colour (ArgbBackground) or none (NoBackground). */
package cc

sealed class n
