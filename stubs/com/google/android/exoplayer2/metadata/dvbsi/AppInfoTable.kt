/* Stand-in for ExoPlayer's DVB application information table entry: its control code and URL. */
package com.google.android.exoplayer2.metadata.dvbsi

data class AppInfoTable(val controlCode: Int, val url: String)
