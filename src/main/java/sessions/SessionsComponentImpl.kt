/*
 * The sessions component: provides the session record.
 */
package sessions

import java.util.function.Supplier

class SessionsComponentImpl(val sessionRepositoryProvider: Supplier<SessionRepository>) : SessionsComponent
