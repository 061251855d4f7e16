/*
 * Holds two composable lambdas for screen content slots. One emits no UI, and the other fills the
 * available space with a centered progress indicator.
 */
package app.purchase.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Renders nothing.
val contentLambda: @Composable () -> Unit = {}

// Progress indicator centered in the available space.
val previewLambda: @Composable () -> Unit = {

    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Without a progress value this indicator is indeterminate and keeps spinning while it
        // stays composed.
        CircularProgressIndicator()
    }
}
