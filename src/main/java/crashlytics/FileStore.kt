/*
 * The crash reporter's folders, under the name the session marker code reads.
 */
package crashlytics

typealias FileStore = crashfiles.FileStore
