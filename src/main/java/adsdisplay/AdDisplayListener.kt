/*
 * Hears what happens to an ad while it is shown: impressions, clicks, launches, failures,
 * closing, completion, broken creatives and viewability events.
 */
package adsdisplay

import adsactions.ActionEvent
import adsevents.AdEventError
import adsevents.ClickInfo
import adsinput.ClickSource
import adsinput.CreativeIssue
import adsinput.LaunchTarget

interface AdDisplayListener<T> {
    fun onShown(ad: T)

    fun onImpression(ad: T)

    fun onClicked(ad: T, click: ClickInfo, source: ClickSource)

    fun onLaunch(ad: T, target: LaunchTarget)

    fun onShowFailed(ad: T, error: AdEventError)

    fun onClosed(ad: T)

    fun onCompleted(ad: T)

    fun onBrokenCreative(ad: T, issue: CreativeIssue)

    fun onViewabilityEvent(ad: T, event: ActionEvent, error: AdEventError?)
}
