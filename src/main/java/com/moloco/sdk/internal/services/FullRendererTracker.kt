/*
 * The tracker a full renderer reports through: the link handler and the event service it uses.
 */
package com.moloco.sdk.internal.services

class FullRendererTracker(val externalLinkHandler: Any?, val events: Any?)
