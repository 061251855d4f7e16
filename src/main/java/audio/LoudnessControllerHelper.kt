/* The loudness helper under the name the synchronous codec adapter reads. */
package audio

typealias LoudnessControllerHelper = LoudnessHelper
