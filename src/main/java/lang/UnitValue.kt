/*
 * The one value of a step that gives nothing back.
 */
package lang

enum class UnitValue {
    INSTANCE
}
