/*
 * Stand-in for Google Play services' task failure listener.
 */
package com.google.android.gms.tasks

interface OnFailureListener {
    fun onFailure(e: Exception)
}
