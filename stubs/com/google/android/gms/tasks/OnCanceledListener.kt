/*
 * Stand-in for Google Play services' task cancel listener.
 */
package com.google.android.gms.tasks

interface OnCanceledListener {
    fun onCanceled()
}
