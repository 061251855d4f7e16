/* Stand-in for the media library's content cache, under a renamed name. */
package cache

interface ContentCache
