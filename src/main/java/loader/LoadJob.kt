/* A load job: the timer it ticks and the section its steps run in. */
package loader

import sync.GuardedSection
import sync.Ticker

class LoadJob(val timer: Ticker, val guard: GuardedSection)
