/*
 * A flag that a native ad's content host keeps and its composable content reads: whether the ad
 * content is shown.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

class ObservableFlag(@JvmField var value: Boolean)
