/* A drawing style: fill or stroke. */
package style

enum class Style { Fill, Stroke }
