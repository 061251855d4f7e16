/*
 * The backend endpoint of one app user's subscriber attributes.
 */
package endpoints

import endpoint.UserEndpoint

class AttributesEndpoint(appUserId: String) : Endpoint(UserEndpoint(appUserId).path(true))
