/*
 * A sign-in request, with the handler that runs its call once one is attached.
 */
package sessions

class AuthRequest(@Volatile var handler: Any?)
