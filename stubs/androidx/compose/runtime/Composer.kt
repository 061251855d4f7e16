/*
 * Stand-in for the Compose runtime's composer. It runs composable content directly, keeps
 * remembered values in slots per group so that they survive a recomposition of the same content,
 * records each emitted layout or text as a Node, and holds composition-local values. It draws
 * nothing; the obfuscated composer names extend this class.
 */
package androidx.compose.runtime

open class Composer {

    /** One emitted element: its kind, its value (such as a text), its modifier and style. */
    class Node(val name: String, var value: Any?, var modifier: Any?) {
        val children = ArrayList<Node>()
        var style: Any? = null
        var locals: Any? = null
        var keyHash = 0

        /** What a tap on this node runs, if it takes taps. */
        var click: (() -> Unit)? = null

        /** What the node updaters without a field of their own set on this node, by name. */
        val attributes = HashMap<String, Any?>()

        /** This node and every node under it, depth first. */
        fun flatten(): List<Node> = listOf(this) + children.flatMap { it.flatten() }
    }

    private class Frame(val path: String, var node: Node) {
        var cursor = 0
        val keyCounts = HashMap<Int, Int>()
    }

    val root = Node("Root", null, null)
    private val slots = HashMap<String, ArrayList<Any?>>()
    private val frames = ArrayList<Frame>()
    private val locals = HashMap<CompositionLocal<*>, Any?>()
    private var lastSlot: ArrayList<Any?>? = null
    private var lastIndex = -1

    /** Composes [content] afresh, keeping the values remembered by an earlier composition. */
    fun compose(content: () -> Unit) {
        root.children.clear()
        frames.clear()
        lastSlot = null
        frames.add(Frame("", root))
        val previous = CURRENT.get()
        CURRENT.set(this)
        try {
            content()
        } finally {
            CURRENT.set(previous)
            frames.clear()
        }
    }

    fun startGroup(key: Int) {
        val parent = frames.last()
        val occurrence = parent.keyCounts.merge(key, 1, Int::plus)!!
        frames.add(Frame(parent.path + "/" + key + ":" + occurrence, parent.node))
    }

    fun endGroup() {
        frames.removeAt(frames.size - 1)
    }

    fun startReplaceGroup(key: Int) = startGroup(key)

    fun endReplaceGroup() = endGroup()

    fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(31 * key + dataKey.hashCode())

    fun startRestartGroup(key: Int): Composer {
        startGroup(key)
        return this
    }

    /** Closes a restart group and hands back its scope, which keeps the block that reruns it. */
    fun endRestartGroup(): RestartScope {
        endGroup()
        return RestartScope()
    }

    fun end(isNode: Boolean) = endGroup()

    fun endGroup(isNode: Boolean) = endGroup()

    fun startReplaceableGroup(key: Int) = startReplaceGroup(key)

    fun startDefaults() {}

    fun endDefaults() {}

    /** Always true: every composition works out its default arguments afresh. */
    fun isDefaultsInvalid(): Boolean = true

    /** Always false: every composition runs the whole body. */
    fun isSkipping(): Boolean = false

    val skipping: Boolean
        get() = isSkipping()

    fun skipToGroupEnd() {}

    fun skipping(): Boolean = isSkipping()

    /** Whether a restartable group runs: always when its parameters changed, else unless it may skip. */
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !isSkipping()

    fun changedInstance(value: Any?): Boolean = changed(value)

    /** Nodes are emitted afresh on each composition, so a node is always being inserted. */
    val inserting: Boolean
        get() = true

    var reusing: Boolean = false

    fun startReusableNode() = startNodeGroup()

    /** Closes the node group that startReusableNode opened. */
    fun endNode() = endGroup()

    /** Sets a value on the node that the innermost open node group holds. */
    fun <V> apply(value: V, block: (Node, V) -> Unit) = block(currentNode, value)

    fun useNode() {}

    /** Adds a node under the current one and composes [content] inside it. */
    fun emitNode(name: String, value: Any?, modifier: Any?, content: () -> Unit = {}): Node {
        val node = Node(name, value, modifier)
        val parent = frames.last()
        parent.node.children.add(node)
        val occurrence = parent.keyCounts.merge(name.hashCode(), 1, Int::plus)!!
        frames.add(Frame(parent.path + "/" + name + ":" + occurrence, node))
        try {
            content()
        } finally {
            endGroup()
        }
        return node
    }

    /** Opens a group for a node that [createNode] then adds under the current one; end closes it. */
    fun startNodeGroup() {
        val parent = frames.last()
        val occurrence = parent.keyCounts.merge(-1, 1, Int::plus)!!
        frames.add(Frame(parent.path + "/node:" + occurrence, parent.node))
    }

    fun createNode(factory: () -> Node) {
        val frame = frames.last()
        val node = factory()
        frame.node.children.add(node)
        frame.node = node
    }

    /** The node that the innermost open node group holds. */
    val currentNode: Node
        get() = frames.last().node

    /** A hash of the current group's place in the composition. */
    val compositeKeyHash: Int
        get() = frames.last().path.hashCode()

    val compositeKeyHashCode: Long
        get() = compositeKeyHash.toLong()

    val compoundKeyHash: Long
        get() = compositeKeyHash.toLong()

    fun currentCompositionLocalMap(): Map<CompositionLocal<*>, Any?> = HashMap(locals)

    val currentCompositionLocalMap: Map<CompositionLocal<*>, Any?>
        get() = currentCompositionLocalMap()

    /** The next slot of the current group, or [Empty] when it has never been written. */
    fun rememberedValue(): Any? {
        val frame = frames.last()
        val list = slots.getOrPut(frame.path) { ArrayList() }
        lastSlot = list
        lastIndex = frame.cursor++
        return if (lastIndex < list.size) list[lastIndex] else Empty
    }

    /** Writes the slot that [rememberedValue] read last, or the next slot when that one is written already. */
    fun updateRememberedValue(value: Any?) {
        if (lastSlot == null) rememberedValue()
        val list = lastSlot!!
        while (list.size <= lastIndex) list.add(Empty)
        list[lastIndex] = value
        lastSlot = null
    }

    /** Stores [value] in the next slot and tells whether it differs from what the slot held. */
    fun changed(value: Any?): Boolean {
        val previous = rememberedValue()
        if (previous != value || previous === Empty) {
            updateRememberedValue(value)
            return true
        }
        return false
    }

    fun changed(value: Int): Boolean = changed(value as Any?)

    fun changed(value: Boolean): Boolean = changed(value as Any?)

    fun changed(value: Float): Boolean = changed(value as Any?)

    fun changed(value: Long): Boolean = changed(value as Any?)

    fun <T> provide(local: CompositionLocal<T>, value: T) {
        locals[local] = value
    }

    /** The value given to [local], or [Empty] when none is given. */
    fun providedValue(local: CompositionLocal<*>): Any? = if (locals.containsKey(local)) locals[local] else Empty

    fun withdraw(local: CompositionLocal<*>) {
        locals.remove(local)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> consume(local: CompositionLocal<T>): T =
        if (locals.containsKey(local)) locals[local] as T else local.defaultValue()

    companion object {
        /** The value of a slot that nothing has written yet. */
        @JvmField
        val Empty: Any = object {
            override fun toString() = "Empty"
        }

        private val CURRENT = ThreadLocal<Composer>()

        /** The composer of the composition running on this thread. */
        @JvmStatic
        val current: Composer
            get() = CURRENT.get() ?: error("No composition is running")
    }
}
