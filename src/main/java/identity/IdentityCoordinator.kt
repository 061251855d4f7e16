/* Knows who the purchases layer acts for, under the name the user switch uses. */
package identity

typealias IdentityCoordinator = app.identity.IdentityManager
