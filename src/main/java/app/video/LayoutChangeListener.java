/*
 * Shared global-layout listener that routes each layout pass by kind. Kind 0 calls updateVideoSize
 * on a VideoPlayerView2, kind 1 calls handleGlobalLayout on an AutofillView, and any other kind
 * calls a static handler. The host must match the kind, since each branch casts it.
 */
package app.video;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.delegate.AutofillView;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewGroup host;
    public final int kind;

    public LayoutChangeListener(ViewGroup viewGroup, int kind) {
        this.kind = kind;
        this.host = viewGroup;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                ((VideoPlayerView2) this.host).updateVideoSize();
                return;
            case 1:
                ((AutofillView) this.host).handleGlobalLayout();
                return;
            default:
                com.vungle.ads.internal.ui.view.d_2.a((com.vungle.ads.internal.ui.view.d_2) this.host);
                return;
        }
    }
}
