/*
 * Callbacks through which the presenter and the click listeners drive the question screen:
 * buffering, marked state, question number, score and the question list.
 */
package app.quiz;

import java.util.ArrayList;

import model.ScriptItem;

public interface QuizView {

    void setProgress(float currentTime);

    void showStart();

    void refreshUi();

    void updateProgress(int currentProgress, int duration);

    void setScore(int score);

    void setBuffering(boolean buffering);

    void setScores(ArrayList<Float> scores);

    /**
     * Shown callers pass a script's marked flag here.
     */
    void selectQuestion(int questionIndex);

    void showQuestions(ArrayList<ScriptItem> scripts, int startIndex);

    void showQuestionIndex(int currentQuestionNumber);

    void clearState();

}
