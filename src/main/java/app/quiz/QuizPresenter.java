package app.quiz;

import android.content.Context;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;

import app.model.ScriptItem;

import x3.d3_2;
import x3.j3_2;
import x3.t2_2;

import y5.r0_2;

public final class QuizPresenter implements t2_2.c_2 {
    public d3_2 player;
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
        db.h_2.e(context, "context");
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
    public static Pair<Long, Long> positionAndDuration(d3_2 simpleExoPlayer) {
        // Sums window lengths into a total and adds the windows before the index from I() to the
        // position. With lengths 10, 20 and 30, index 2 and Y() of 5, the result is position 35
        // and duration 60.
        j3_2 tempTimeline = simpleExoPlayer.P();

        db.h_2.d(tempTimeline, "simpleExoPlayer.currentTimeline");
        int currentIndex = simpleExoPlayer.I();
        long position = simpleExoPlayer.Y();
        long duration = 0L;

        j3_2.c_2 windows = new j3_2.c_2();

        for (int i = 0; i < tempTimeline.o(); ++i) {
            long d = r0_2.Y(tempTimeline.m(i, windows).u);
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
    public final d3_2 requirePlayer() {
        d3_2 simpleExoPlayer = player;
        // Throws NullPointerException after db.h_2.g when no player has been set.
        if (player == null) {
            db.h_2.g("simpleExoPlayer");
            throw null;
        }
        return simpleExoPlayer;
    }

    public final ArrayList<Float> scriptTimes;
    public final HashMap<Integer, Long> timesByScript;

    @Override
    public final void P(int state) {
        QuizView question2View = view;
        // state 4: playback has reached the end
        if (state == 4) {
            d3_2 videoPlayer1 = player;
            if (videoPlayer1 == null) {
                db.h_2.g("simpleExoPlayer");
                throw null;
            }

            // j0() runs before the questions are shown. setBuffering is still called below, with
            // false for this state.
            videoPlayer1.j0();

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
    public final void v0(int reason, t2_2.d_2 oldPosition, t2_2.d_2 newPosition) {
        db.h_2.e(oldPosition, "oldPosition");
        db.h_2.e(newPosition, "newPosition");

        d3_2 videoPlayer2 = player;
        if (player == null) {
            db.h_2.g("simpleExoPlayer");
            throw null;
        }

        currentIndex = videoPlayer2.I();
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
