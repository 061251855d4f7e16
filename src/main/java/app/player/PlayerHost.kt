/*
 * A player's host: the analytics it reports to.
 */
package app.player

import app.analytics.EventDispatcher

class PlayerHost(val analytics: EventDispatcher)
