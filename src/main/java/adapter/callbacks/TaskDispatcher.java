/*
 * Packs an int index, an Object payload and an eventType into one object that works as a listener
 * event, a supplier and a view action. invoke casts the payload and the listener according to
 * eventType to report timeline changes or media item transitions. get treats the payload as an
 * AdResponse, and perform treats it as a SideSheetBehavior with the index as the target sheet
 * state. Which cast succeeds depends on the constructor and eventType used.
 */
package adapter.callbacks;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.actions.StringBuilderUtils;
import app.pricing.ListenerAction;
import app.tasks2.ListenerTask;

import insets.ViewRegistry;

import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;

import media.MediaEntry;
import media.PlayerListener;
import playback.PlaybackItem;
import playback.PlaybackListener;
import player.PlayerEventListener;
import player.QueueItem;
import player.TimelineInfo;
import state.PlaybackSnapshot;
import suppliers.ValueSupplier;
import util.ListenerEvent;
import viewactions.ViewAction;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class TaskDispatcher implements ListenerEvent, ListenerAction, ListenerTask, ValueSupplier, ViewAction {
    public final Object data;
    public final int index;
    public final int eventType;

    /**
     * Returns true on every path that does not throw.
     */
    @Override
    public final boolean perform(View view) {
        SideSheetBehavior behavior = (SideSheetBehavior) this.data;
        int targetState = this.index;
        // States 1 and 2 are rejected with an IllegalArgumentException whose message names
        // STATE_DRAGGING or STATE_SETTLING.
        if (targetState == 1 || targetState == 2) {
            throw new IllegalArgumentException(StringBuilderUtils.appendAndBuild(new StringBuilder("STATE_"),
                    targetState == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference viewRef = behavior.p;
        // When a live child view exists, the state change goes through a TaskRunnable. When there
        // is no reference or it has been cleared, behavior.r receives the state directly.
        if (viewRef != null && viewRef.get() != null) {
            View child = (View) behavior.p.get();
            TaskRunnable runnable = new TaskRunnable(targetState, 14, behavior);
            ViewParent parent = child.getParent();
            // Defer until layout completes when a layout pass is pending
            if (parent != null && parent.isLayoutRequested()) {
                WeakHashMap viewMap = ViewRegistry.viewMap;
                // Posting needs an attached view. A detached child with a pending layout falls
                // through, and the runnable runs at once.
                if (child.isAttachedToWindow()) {
                    child.post(runnable);
                    return true;
                }
            }
            runnable.run();
            return true;
        }
        behavior.r(targetState);
        return true;
    }

    @Override
    public final Object get() {
        AdResponse response = (AdResponse) this.data;
        // The payload is cast to AdResponse, so only instances built with the AdResponse
        // constructor can answer here.
        return AdResponseAdProcessCallback.h(this.index, response);
    }

    @Override
    public final void invoke(Object obj) {
        int eventType = this.eventType;
        int index = this.index;
        Object data = this.data;
        // Case 0 passes the index to onTimelineChanged along with the state's timeline; case 3
        // passes only the index.
        switch (eventType) {
            case 0:
                PlaybackState playbackState = (PlaybackState) data;
                PlayerListener listener = (PlayerListener) obj;
                int flags = PlayerCore.DEFAULT_FLAGS;
                listener.onTimelineChanged(playbackState.timeline, index);
                return;
            case 1:
                MediaEntry mediaItem = (MediaEntry) data;
                PlayerListener listener2 = (PlayerListener) obj;
                int flags2 = PlayerCore.DEFAULT_FLAGS;
                listener2.onMediaItemTransition(mediaItem, index);
                return;
            case 2:
                PlaybackItem mediaItem2 = (PlaybackItem) data;
                PlaybackListener listener3 = (PlaybackListener) obj;
                listener3.onMediaItemTransition(mediaItem2, index);
                return;
            case 3:
                PlaybackSnapshot snapshot = (PlaybackSnapshot) data;
                PlayerEventListener listener4 = (PlayerEventListener) obj;
                TimelineInfo timeline = snapshot.timeline;
                listener4.onTimelineChanged(index);
                return;
            default:
                QueueItem item = (QueueItem) data;
                PlayerEventListener listener5 = (PlayerEventListener) obj;
                listener5.onMediaItemTransition(item, index);
                return;
        }
    }

    public TaskDispatcher(int index, int eventType, Object data) {
        this.eventType = eventType;
        this.data = data;
        this.index = index;
    }

    public TaskDispatcher(int index, AdResponse response) {
        // get ignores eventType, so only the index and the response affect its result.
        this.eventType = 5;
        this.index = index;
        this.data = response;
    }
}
