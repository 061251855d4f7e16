/*
 * What kind of media a load was for.
 */
package source

class MediaLoadInfo
