/* The scope a labelled item of a paywall menu is composed in: a column's. */
package app.purchases.ui

typealias LabelItemScope = androidx.compose.foundation.layout.ColumnScope
