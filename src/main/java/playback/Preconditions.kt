/* The state checks of the playback code: util.Utils under the name it calls it by. */
package playback

typealias Preconditions = util.Utils
