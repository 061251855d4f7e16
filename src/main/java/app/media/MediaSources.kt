/*
 * MediaSources is the name the presented video partial gives a resolved core.Url.
 */
package app.media

typealias MediaSources = core.Url
