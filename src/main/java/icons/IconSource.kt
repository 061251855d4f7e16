/*
 * An icon to load: its square size in pixels and its style, made on first use.
 */
package icons

class IconSource(val sizePx: Int, val lazyStyle: Lazy<styles.IconStyle>)
