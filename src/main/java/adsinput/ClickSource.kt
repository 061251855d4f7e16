/*
 * The part of an ad that a click came from.
 */
package adsinput

class ClickSource
