/*
 * The framework's accessibility node provider over a delegate's virtual views: creating,
 * finding the focus and acting on a node go to the delegate.
 */
package accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import app.delegate.TypedDelegate

open class NodeProviderLegacy(val delegate: TypedDelegate) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        delegate.createNodeInfo(virtualViewId)?.info

    override fun findFocus(focus: Int): AccessibilityNodeInfo? = delegate.findFocusedNode(focus)?.info

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        delegate.performNodeAction(virtualViewId, action, arguments)
}
