/*
 * What an MRAID ad's close control does.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

enum class MraidCloseAction { SkipOrClose }
