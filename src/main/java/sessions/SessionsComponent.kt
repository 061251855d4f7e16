/*
 * The sessions component as the component container registers it.
 */
package sessions

interface SessionsComponent
