/* Stand-in for the media library's database provider, where downloads are indexed, under a renamed name. */
package storage

interface StorageProvider
