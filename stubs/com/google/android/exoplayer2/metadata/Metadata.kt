/* Stand-in for ExoPlayer's stream metadata, as the player hands it to its listeners. */
package com.google.android.exoplayer2.metadata

class Metadata
