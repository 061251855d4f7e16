/*
 * Name pattern of the files that hold remote-config blobs: lower-case hex digests.
 */
package app.remoteconfig

internal object FileFilters {
	val FILE_NAME_REGEX: Regex = Regex("[0-9a-f]+")
}
