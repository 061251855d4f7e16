/*
 * A finished load: the category of data it brought (media, manifest, ...).
 */
package app.loading

class LoadInfo(val category: Int)
