/*
 * The task made for a toggle: its context, key and callback, with its default state and options.
 */
package app.schedulerimpl

import android.content.Context
import app.scheduler.ScheduledTask
import callbacks.ToggleCallback

class ScheduledToggleTask(
    val context: Context,
    val key: String,
    val callback: ToggleCallback,
    val defaultState: Boolean,
    val options: Boolean,
) : ScheduledTask
