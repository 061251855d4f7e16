/*
 * What LevelPlay tells of a loaded ad.
 */
package com.ironsource.mediationsdk.adunit.adapter.utility

class AdInfo
