/*
 * The media helpers under the name the app's callbacks use.
 */
package app.media

typealias LogTag = media.LogTag
