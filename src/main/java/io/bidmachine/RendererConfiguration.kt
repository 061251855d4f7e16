/*
 * How the SDK's renderer is set up for an ad, reported to the adapter once configured.
 */
package io.bidmachine

class RendererConfiguration(val values: Map<String, Any?> = emptyMap())
