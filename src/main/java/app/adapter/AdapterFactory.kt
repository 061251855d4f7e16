/*
 * Creates the adapter of a codec from what the codec is configured with.
 */
package app.adapter

import app.resources.ResourceHelper

interface AdapterFactory {
    fun createAdapter(resourceHelper: ResourceHelper): CodecAdapter
}
