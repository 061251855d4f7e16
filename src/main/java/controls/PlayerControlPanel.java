/*
 * A player's control panel: its full-screen flag, the attached player, and the settings popup with
 * its pages (the settings list, the options page and the track page) shown at the settings
 * button.
 */
package controls;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import v2.PlayerApi;

public class PlayerControlPanel extends FrameLayout {
    public boolean fullScreen;
    public PlayerApi player;
    public final SettingsAdapter settingsAdapter = new SettingsAdapter(2);
    public final SettingsAdapter optionsAdapter = new SettingsAdapter(0);
    public final TrackListAdapter trackAdapter = new TrackListAdapter(this);
    public final PopupWindow settingsPopup;
    public final View settingsAnchor;
    public Object shownPage;

    public PlayerControlPanel(Context context) {
        super(context);
        settingsAnchor = new ImageButton(context);
        addView(settingsAnchor);
        settingsPopup = new PopupWindow(new FrameLayout(context), LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void showSettingsPage(Object page, View anchor) {
        shownPage = page;
        settingsPopup.showAsDropDown(anchor);
    }
}
