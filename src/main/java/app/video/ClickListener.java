/*
 * Shared click listener that picks a branch by kind and casts target to the type that kind
 * expects. Kinds 0 to 13 act on a video view, player control panels with their settings and track
 * lists, their legacy counterparts, and a video player activity. The higher kinds forward the
 * click to static handlers. A target of the wrong type fails with a ClassCastException on the
 * first click. The modern and legacy branches do matching work against two separate player and
 * track-settings APIs.
 */
package app.video;

import adapter.callbacks.PlayerCore;

import app.privacy.AdListener2;

import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.inmobi.media.Ao;
import com.inmobi.media.Bo;
import com.inmobi.media.Z3_2;
import com.inmobi.media.l4_2;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton;
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;
import com.vungle.ads.internal.n1_2;

import controls.ActionRunnable;
import controls.ControlsAnimator;
import controls.PlayerControlPanel;
import controls.SettingsViewHolder;
import controls.TrackListAdapter;

import io.bidmachine.nativead.view.VideoPlayerActivity;

import legacycontrols.LegacyControlsAnimator;
import legacycontrols.LegacyPlayerControlPanel;
import legacycontrols.LegacySettingsViewHolder;
import legacycontrols.LegacyTrackListAdapter;

import legacyplayer.ConfigStore;

import legacytracks.LegacyTrackSettings;
import legacytracks.LegacyTrackSettingsBuilder;

import nativevideo.VideoPlayerCallback;
import nativevideo.VideoView2;

import playback.PlayerHandle;

import tracks.DefaultTrackSettings;
import tracks.DefaultTrackSettingsBuilder;

import v2.PlayerApi;
import v2.TrackSettings;

public final class ClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value above 28 falls into the default case.
     */
    public final int kind;
    public final Object target;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VideoPlayerView2 videoPlayerView2 = (VideoPlayerView2) this.target;
                // A click shows the media controller only when controls are enabled and a
                // controller is attached; otherwise it is ignored.
                if (videoPlayerView2.showControls) {
                    MediaController mediaController = videoPlayerView2.mediaController;
                    if (mediaController != null) {
                        mediaController.show();
                    }
                }
                return;
            case 1:
                PlayerControlPanel controlPanel = (PlayerControlPanel) this.target;
                // Each click passes the inverse of the panel's current fullScreen flag to
                // setFullScreen.
                controlPanel.setFullScreen(!controlPanel.fullScreen);
                return;
            case 2:
                PlayerControlPanel audioPanel = ((TrackListAdapter) this.target).panel;
                PlayerApi audioPlayer = audioPanel.player;
                // Track settings change only when a player is attached and reports support for
                // command 29. Otherwise the click does nothing and the settings popup stays open.
                if (audioPlayer == null || !((AdListener2) audioPlayer).supportsCommand(29)) {
                    return;
                }
                TrackSettings audioSettings = ((PlayerCore) audioPanel.player).getTrackSettings();
                PlayerApi audioTarget = audioPanel.player;
                DefaultTrackSettings audioDefaults = (DefaultTrackSettings) audioSettings;
                // A builder seeded from the current settings clears every override for track type
                // 1 and marks that type not disabled. Everything else is carried over unchanged
                // into the settings applied next.
                DefaultTrackSettingsBuilder audioBuilder = new DefaultTrackSettingsBuilder(audioDefaults);
                audioBuilder.clearOverridesForType(1);
                audioBuilder.setTypeDisabled(1, false);
                TrackSettings newAudioSettings = audioBuilder.build();
                ((PlayerCore) audioTarget).setTrackSettings(newAudioSettings);
                // After the new settings are applied, entry 1 of the settings list shows the
                // subtext from this string resource. The popup is dismissed last, once the player
                // has the new settings.
                audioPanel.settingsAdapter.subTexts[1] = audioPanel.getResources().getString(2131951784);
                audioPanel.settingsPopup.dismiss();
                return;
            case 3:
                SettingsViewHolder settingsViewHolder = (SettingsViewHolder) this.target;
                PlayerControlPanel settingsPanel = settingsViewHolder.panel;
                // The holder's adapter position picks the page: 0 opens the options page at the
                // settings anchor and 1 opens the track page. Any other position, including a
                // negative one, closes the popup instead.
                int bindingAdapterPosition = settingsViewHolder.getBindingAdapterPosition();
                View anchorView = settingsPanel.settingsAnchor;
                if (bindingAdapterPosition == 0) {
                    settingsPanel.showSettingsPage(settingsPanel.optionsAdapter, anchorView);
                    return;
                } else if (bindingAdapterPosition == 1) {
                    settingsPanel.showSettingsPage(settingsPanel.trackAdapter, anchorView);
                    return;
                } else {
                    settingsPanel.settingsPopup.dismiss();
                    return;
                }
            case 4:
                PlayerControlPanel textPanel = ((TrackListAdapter) this.target).panel;
                PlayerApi textPlayer = textPanel.player;
                if (textPlayer == null || !((AdListener2) textPlayer).supportsCommand(29)) {
                    return;
                }
                TrackSettings textSettings = ((PlayerCore) textPanel.player).getTrackSettings();
                PlayerApi textTarget = textPanel.player;
                DefaultTrackSettings textDefaults = (DefaultTrackSettings) textSettings;
                DefaultTrackSettingsBuilder textBuilder = new DefaultTrackSettingsBuilder(textDefaults);
                // Type 3 loses its overrides, and its selection flags, preferred languages and
                // forced selection are reset, so no earlier choice for that type survives. Unlike
                // kind 2, no subtext is updated before the popup closes.
                textBuilder.clearOverridesForType(3);
                textBuilder.resetSelectionFlags();
                textBuilder.clearPreferredLanguages();
                textBuilder.clearForcedSelection();
                TrackSettings newTextSettings = textBuilder.build();
                ((PlayerCore) textTarget).setTrackSettings(newTextSettings);
                textPanel.settingsPopup.dismiss();
                return;
            case 5:
                ControlsAnimator controlsAnimator = (ControlsAnimator) this.target;
                // Pending animations are cancelled first, so a queued animation does not act on
                // top of the expand or collapse started next. A click on any other view only
                // cancels.
                controlsAnimator.cancelPendingAnimations();
                if (view.getId() == 2131362091) {
                    controlsAnimator.expandAnimator.start();
                    return;
                } else {
                    if (view.getId() == 2131362090) {
                        controlsAnimator.collapseAnimator.start();
                        return;
                    }
                    return;
                }
            case 6:
                // Kinds 6, 7 and 14 to 17 only pass the target and the clicked view to a static
                // handler and do no work of their own.
                com.vungle.ads.internal.ui.view.k_2.a((n1_2) this.target, view);
                return;
            case 7:
                com.vungle.ads.internal.ui.view.m.a((com.vungle.ads.internal.ui.view.m) this.target, view);
                return;
            case 8:
                LegacyPlayerControlPanel legacyPanel = (LegacyPlayerControlPanel) this.target;
                // Same toggle as kind 1, on the legacy panel.
                legacyPanel.setFullScreen(!legacyPanel.fullScreen);
                return;
            case 9:
                LegacyPlayerControlPanel legacyAudioPanel = ((LegacyTrackListAdapter) this.target).panel;
                PlayerHandle legacyAudioPlayer = legacyAudioPanel.player;
                // Mirrors kind 2 against the legacy player: the same command 29 check, then type 1
                // overrides are cleared and the type is enabled. The settings are rebuilt from the
                // builder, the subtext is set and the popup is dismissed.
                if (legacyAudioPlayer == null || !((AdListener2) legacyAudioPlayer).supportsCommand(29)) {
                    return;
                }
                LegacyTrackSettings legacyAudioSettings = ((ConfigStore) legacyAudioPanel.player).getTrackSettings();
                PlayerHandle legacyAudioTarget = legacyAudioPanel.player;
                LegacyTrackSettingsBuilder legacyAudioBuilder = new LegacyTrackSettingsBuilder(legacyAudioSettings);
                legacyAudioBuilder.clearOverridesForType(1);
                legacyAudioBuilder.enableType(1);
                ((ConfigStore) legacyAudioTarget).setTrackSettings(new LegacyTrackSettings(legacyAudioBuilder));
                legacyAudioPanel.settingsAdapter.subTexts[1] = legacyAudioPanel.getResources().getString(2131951784);
                legacyAudioPanel.settingsPopup.dismiss();
                return;
            case 10:
                LegacySettingsViewHolder legacySettingsViewHolder = (LegacySettingsViewHolder) this.target;
                LegacyPlayerControlPanel legacySettingsPanel = legacySettingsViewHolder.panel;
                int legacyBindingAdapterPosition = legacySettingsViewHolder.getBindingAdapterPosition();
                View legacyAnchorView = legacySettingsPanel.settingsAnchor;
                // Same page choice as kind 3, on the legacy holder and panel.
                if (legacyBindingAdapterPosition == 0) {
                    legacySettingsPanel.showSettingsPage(legacySettingsPanel.optionsAdapter, legacyAnchorView);
                    return;
                } else if (legacyBindingAdapterPosition == 1) {
                    legacySettingsPanel.showSettingsPage(legacySettingsPanel.trackAdapter, legacyAnchorView);
                    return;
                } else {
                    legacySettingsPanel.settingsPopup.dismiss();
                    return;
                }
            case 11:
                LegacyPlayerControlPanel legacyTextPanel = ((LegacyTrackListAdapter) this.target).panel;
                PlayerHandle legacyTextPlayer = legacyTextPanel.player;
                if (legacyTextPlayer == null || !((AdListener2) legacyTextPlayer).supportsCommand(29)) {
                    return;
                }
                LegacyTrackSettings legacyTextSettings = ((ConfigStore) legacyTextPanel.player).getTrackSettings();
                PlayerHandle legacyTextTarget = legacyTextPanel.player;
                LegacyTrackSettingsBuilder legacyTextBuilder = new LegacyTrackSettingsBuilder(legacyTextSettings);
                legacyTextBuilder.clearOverridesForType(3);
                // The legacy builder's fields are set directly rather than through reset methods:
                // selection flags to -3, an empty preferred-language array and forced selection
                // off. This is the legacy counterpart of kind 4's reset for type 3.
                legacyTextBuilder.selectionFlags = -3;
                legacyTextBuilder.setPreferredLanguages(new String[0]);
                legacyTextBuilder.forcedSelection = false;
                ((ConfigStore) legacyTextTarget).setTrackSettings(new LegacyTrackSettings(legacyTextBuilder));
                legacyTextPanel.settingsPopup.dismiss();
                return;
            case 12:
                LegacyControlsAnimator legacyControlsAnimator = (LegacyControlsAnimator) this.target;
                // Same cancel-then-animate order as kind 5, using the legacy animator's expand and
                // collapse animators.
                legacyControlsAnimator.cancelPendingAnimations();
                if (view.getId() == 2131362091) {
                    legacyControlsAnimator.expandAnimator.start();
                    return;
                } else {
                    if (view.getId() == 2131362090) {
                        legacyControlsAnimator.collapseAnimator.start();
                        return;
                    }
                    return;
                }
            case 13:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.target;
                VideoPlayerCallback sharedCallback = VideoPlayerActivity.f;
                VideoPlayerCallback playerCallback = videoPlayerActivity.e;
                // The instance callback, if set, is told the position at close: the current
                // position while the view is playing, and 0 when it is paused or missing. It is
                // always told false as the second argument.
                if (playerCallback != null) {
                    VideoView videoView = videoPlayerActivity.d;
                    int currentPosition = (videoView == null || !videoView.isPlaying()) ? 0 : videoView.getCurrentPosition();
                    ((VideoView2) playerCallback).onClosed(currentPosition, false);
                }
                // The static callback field is cleared whether or not the instance callback was
                // set. An action of kind 18 is then queued on the UI thread, and the activity
                // finishes.
                VideoPlayerActivity.f = null;
                videoPlayerActivity.runOnUiThread(new ActionRunnable(videoPlayerActivity, 18));
                videoPlayerActivity.finish();
                return;
            case 14:
                Ao.a((Bo) this.target, view);
                return;
            case 15:
                Z3_2.a((Z3_2) this.target, view);
                return;
            case 16:
                l4_2.a((l4_2) this.target, view);
                return;
            case 17:
                MaxNativeAdView.b((MaxNativeAd) this.target, view);
                return;
            case 18:
                ((com.google.android.material.datepicker.l_2) this.target).B();
                throw null;
            case 19:
                // Kinds 19 to 28 forward the target and view to a static handler on the target's
                // own class. Every kind above 28 is treated as a ComponentScrollView target.
                StyleCpt.j((StyleCpt) this.target, view);
                return;
            case 20:
                ComponentButton.a((ComponentButton) this.target, view);
                return;
            case 21:
                ComponentFrameLayout.a((ComponentFrameLayout) this.target, view);
                return;
            case 22:
                ComponentGridView.a((ComponentGridView) this.target, view);
                return;
            case 23:
                ComponentHorizontalScrollView.a((ComponentHorizontalScrollView) this.target, view);
                return;
            case 24:
                ComponentImageView.a((ComponentImageView) this.target, view);
                return;
            case 25:
                ComponentInduceClickView.a((ComponentInduceClickView) this.target, view);
                return;
            case 26:
                ComponentLinearLayout.a((ComponentLinearLayout) this.target, view);
                return;
            case 27:
                ComponentListView.a((ComponentListView) this.target, view);
                return;
            case 28:
                ComponentRelativeLayout.a((ComponentRelativeLayout) this.target, view);
                return;
            default:
                ComponentScrollView.a((ComponentScrollView) this.target, view);
                return;
        }
    }
}
