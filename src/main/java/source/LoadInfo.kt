/*
 * What a media load read.
 */
package source

class LoadInfo
