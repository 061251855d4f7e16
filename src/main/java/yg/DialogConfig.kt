/* A dialog's configuration: title, subtitle, actions, and the footer's title and text. */
package yg

class DialogConfig(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: List<DialogActionModel>,
    @JvmField val d: String,
    @JvmField val e: String
)
