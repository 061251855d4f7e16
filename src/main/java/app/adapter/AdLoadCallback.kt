/*
 * The load callback of a banner adapter: told the loaded view or the load failure, and carrying
 * the SDK's process callback.
 */
package app.adapter

import app.privacy.AdListener2
import callbacks.BannerLoadCallback

interface AdLoadCallback : AdCallback, BannerLoadCallback, AdListener2
