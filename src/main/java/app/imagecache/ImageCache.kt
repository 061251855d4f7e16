/*
 * A cache of decoded images.
 */
package app.imagecache

interface ImageCache
