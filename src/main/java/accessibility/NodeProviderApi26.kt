/*
 * The node provider from API 26 on, which also lets the delegate add extra data to a node.
 */
package accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import app.delegate.TypedDelegate

class NodeProviderApi26(delegate: TypedDelegate) : NodeProviderLegacy(delegate) {
    override fun addExtraDataToAccessibilityNodeInfo(virtualViewId: Int, info: AccessibilityNodeInfo, extraDataKey: String, arguments: Bundle?) =
        delegate.addNodeExtraData(virtualViewId, NodeInfo(info), extraDataKey, arguments)
}
