/*
 * What an ad launch shows in a dialog, under the name the display listeners use.
 */
package adsinput

typealias LaunchTarget = dialogspecs.ErrorEvent
