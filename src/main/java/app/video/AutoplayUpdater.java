/*
 * Coroutine body that applies an autoplay flag to the video player view held in a collector scope.
 * If that view is prepared and not released, it starts playback at once. invoke creates a fresh
 * copy and runs its body synchronously; nothing suspends.
 */
package app.video;

import concurrency.CoroutineScope;
import intrinsics.CoroutineSingletons;
import results.ResultKt;
import state.CollectorScope;

public final class AutoplayUpdater extends coroutines.SuspendLambda implements functions.BinaryFunction {
    public final boolean autoPlay;
    public final CollectorScope playerState;

    public AutoplayUpdater(CollectorScope collectorScope, boolean autoPlay, continuations.Continuation2 continuation2) {
        super(2, continuation2);
        this.playerState = collectorScope;
        this.autoPlay = autoPlay;
    }

    @Override
    public final continuations.Continuation2 create(Object value, continuations.Continuation2 continuation2) {
        return new AutoplayUpdater(this.playerState, this.autoPlay, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        ((AutoplayUpdater) create((CoroutineScope) coroutineScope, (continuations.Continuation2) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null view means there is no player yet, and the flag is not applied anywhere.
        VideoPlayerView2 videoPlayerView2 = (VideoPlayerView2) this.playerState.getValue();
        if (videoPlayerView2 != null) {
            // The flag is stored before the readiness check, so it is kept even when the early
            // return below skips the start.
            videoPlayerView2.startWhenPrepared = this.autoPlay;
            if (!videoPlayerView2.prepared || videoPlayerView2.released) {
                return kotlin.Unit.INSTANCE;
            }
            VideoPlayer videoPlayer = videoPlayerView2.player2;
            PendingPlaybackState pendingState = videoPlayer.pendingState;
            // A pending command takes precedence over the last known playback state.
            boolean shouldStart = (pendingState != null ? !pendingState.playing : !videoPlayer.snapshot.isPlaying)
                    && videoPlayerView2.startWhenPrepared;
            // Example: with no pending command, snapshot.isPlaying false and autoPlay true,
            // start() is called. A pending command with playing true blocks the call whatever the
            // snapshot says. A false flag only prevents a start and never pauses here.
            if (shouldStart) {
                videoPlayerView2.start();
                return kotlin.Unit.INSTANCE;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
