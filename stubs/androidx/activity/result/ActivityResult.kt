/*
 * Stand-in for androidx.activity's result of a launched activity: its result code and data.
 */
package androidx.activity.result

import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?)
