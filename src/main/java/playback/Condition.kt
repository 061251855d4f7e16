/* A condition that threads wait on until it is opened: android.os.ConditionVariable under the name the playback code uses. */
package playback

typealias Condition = android.os.ConditionVariable
