/*
 * A component of the ad SDK's graph built for one context: its parent graph, the context and the
 * name it was requested under.
 */
package component

import android.content.Context
import com.google.android.gms.internal.ads.S3_2

class ContextComponent(val parent: S3_2, val context: Context, val name: String)
