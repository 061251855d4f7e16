/*
 * What LevelPlay is initialised with: the app key and the user id, if any.
 */
package com.unity3d.mediation

class LevelPlayInitRequest(val appKey: String, val userId: String?)
