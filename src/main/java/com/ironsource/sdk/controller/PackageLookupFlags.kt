/*
 * Package lookup flags: c asks for the requested permissions.
 */
package com.ironsource.sdk.controller

import android.content.pm.PackageManager

object PackageLookupFlags {
    @JvmStatic
    fun c(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS.toLong())
}
