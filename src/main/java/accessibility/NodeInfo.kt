/*
 * A node of the accessibility tree that a virtual view hands out, wrapping the framework's node.
 */
package accessibility

import android.view.accessibility.AccessibilityNodeInfo

class NodeInfo(val info: AccessibilityNodeInfo)
