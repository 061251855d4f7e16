/*
 * One load of a banner session: reads all bytes of the handle's source.
 */
package app.loader

fun BannerLoadSession.loadOnce(): LoadResult = LoadResult(handle.getSource().stream.readBytes())
