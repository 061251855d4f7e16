/* Stand-in for the media library's data source factory, under a renamed name. */
package source

interface SourceFactory
