/* Stand-in for Flutter's FlutterFragmentActivity: the fragment activity that hosts the hybrid app. */
package io.flutter.embedding.android

import androidx.fragment.app.FragmentActivity

open class FlutterFragmentActivity : FragmentActivity()
