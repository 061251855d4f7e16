/*
 * The SDK's store of the values kept for the current session.
 */
package bidmachine.adapter

class SessionStore
