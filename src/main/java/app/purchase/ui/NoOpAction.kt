package app.purchase.ui

// Action that does nothing.
val NoOpAction: () -> Unit = {}
