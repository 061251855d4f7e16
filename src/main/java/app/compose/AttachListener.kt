/*
 * Listens for a host view being attached to or detached from its window.
 */
package app.compose

import android.view.View

interface AttachListener : View.OnAttachStateChangeListener
