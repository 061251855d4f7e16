/*
 * The image cache used when no disk cache can be created: it keeps nothing. kind tells which
 * caller fell back to it.
 */
package app.fallback

import app.imagecache.ImageCache

class EmptyImageCache(val kind: Int) : ImageCache
