/*
 * A request to open a link: the context it is opened from and the intent that views it.
 */
package app.links

import android.content.Context
import android.content.Intent

class LinkRequest(val context: Context, val intent: Intent)
