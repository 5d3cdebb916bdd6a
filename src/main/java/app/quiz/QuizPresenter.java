package app.quiz;

import android.content.Context;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Util;

import kotlin.jvm.internal.Intrinsics;
import model.ScriptItem;

public final class QuizPresenter implements Player.Listener {
    public ExoPlayer player;
    public final Context context;
    public int currentIndex;
    public int score;

    public final QuizView view;
    public final ArrayList<ScriptItem> scripts;
    public final int startIndex;

    /***
     * Constructor
     *
     * @param context the Context
     * @param view the Question2View
     * @param scripts the list of scripts
     * @param startIndex the start index
     */

    public QuizPresenter(Context context, QuizView view, ArrayList<ScriptItem> scripts, int startIndex) {
        // The context is checked before anything else, so a null context fails before any field is
        // set.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.timesByScript = new HashMap<Integer, Long>();
        this.scriptTimes = new ArrayList<Float>();

        this.view = view;
        this.scripts = scripts;
        this.startIndex = startIndex;
    }

    /**
     * get the current Timeline true position
     *
     * @param simpleExoPlayer the player
     * @return the pair of position and duration
     */
    public static Pair<Long, Long> positionAndDuration(ExoPlayer simpleExoPlayer) {
        // Sums window lengths into a total and adds the windows before the current index to the
        // position. With lengths 10, 20 and 30, index 2 and position 5, the result is position 35
        // and duration 60.
        Timeline tempTimeline = simpleExoPlayer.getCurrentTimeline();

        Intrinsics.checkNotNullExpressionValue(tempTimeline, "simpleExoPlayer.currentTimeline");
        int currentIndex = simpleExoPlayer.getCurrentMediaItemIndex();
        long position = simpleExoPlayer.getCurrentPosition();
        long duration = 0L;

        Timeline.Window windows = new Timeline.Window();

        for (int i = 0; i < tempTimeline.getWindowCount(); ++i) {
            long d = Util.usToMs(tempTimeline.getWindow(i, windows).durationUs);
            duration += d;
            if (i < currentIndex) {
                position += d;
            }
        }

        return new Pair <Long, Long>(position, duration);
    }

    /** get the player instance
     *
     * @return the player
     */
    public final ExoPlayer requirePlayer() {
        ExoPlayer simpleExoPlayer = player;
        // Throws UninitializedPropertyAccessException when no player has been set.
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("simpleExoPlayer");
            throw null;
        }
        return simpleExoPlayer;
    }

    public final ArrayList<Float> scriptTimes;
    public final HashMap<Integer, Long> timesByScript;

    @Override
    public final void onPlaybackStateChanged(int state) {
        QuizView question2View = view;
        // state 4: playback has reached the end
        if (state == 4) {
            ExoPlayer videoPlayer1 = player;
            if (videoPlayer1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("simpleExoPlayer");
                throw null;
            }

            // stop() runs before the questions are shown. setBuffering is still called below, with
            // false for this state.
            videoPlayer1.stop();

            question2View.showQuestions(this.scripts, startIndex);
        }

        // state 2: buffering
        question2View.setBuffering(state == 2);
    }

    /**
     * Run when position discontinuity occurs.
     *
     * @param reason the reason for position discontinuity
     * @param oldPosition the old position
     * @param newPosition the new position
     */
    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
        Intrinsics.checkNotNullParameter(newPosition, "newPosition");

        ExoPlayer videoPlayer2 = player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("simpleExoPlayer");
            throw null;
        }

        currentIndex = videoPlayer2.getCurrentMediaItemIndex();
        // Assumes one script per window; an index at or past scripts.size() throws
        // IndexOutOfBoundsException.
        int window = scripts.get(currentIndex).marked;
        QuizView question2View = view;
        question2View.selectQuestion(window);
        question2View.refreshUi();
        // Converted to 1-based for display.
        question2View.showQuestionIndex(currentIndex + 1);
    }

}
