/*
 * Stand-in for Compose UI's Owner: the view that hosts a composition's nodes.
 */
package androidx.compose.ui.node

interface Owner
