/*
 * Owns the bring-into-view requests still waiting to be served.
 */
package app.actions

import vectors.ItemVector

class RequestOwner {
    val requests: Any = ItemVector()
}
