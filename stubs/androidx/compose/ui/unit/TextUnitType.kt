/*
 * Stand-in for Compose UI's TextUnitType: whether a text size is unset, in sp or in em.
 */
package androidx.compose.ui.unit

enum class TextUnitType { Unspecified, Sp, Em }
