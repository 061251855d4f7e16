/*
 * Told when a fullscreen ad could not be loaded.
 */
package callbacks

import adcore.LoadCallback

interface FullscreenLoadCallback : LoadCallback
