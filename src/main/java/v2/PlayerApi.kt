/*
 * A player that a control panel drives. Both the current player and the legacy one are players
 * of this kind, so either can be attached to a panel.
 */
package v2

import playback.PlayerHandle

interface PlayerApi : PlayerHandle
