/*
 * On click, steps the activity's player back to the previous media item if there is one. The
 * presenter and the player are looked up again on every click.
 */
package app.quiz;

import android.view.View;

import com.galromex.onthigplx.mophong.exams.QuestionActivity2;

import kotlin.jvm.internal.Intrinsics;

public final class NextClickListener implements View.OnClickListener {
    public final QuestionActivity2 activity;

    @Override
    public final void onClick(View view) {
        QuestionActivity2 exam = this.activity;
        Intrinsics.checkNotNullParameter(exam, "this$0");
        QuizPresenter presenter = exam.presenter;
        // If the activity has no presenter yet, UninitializedPropertyAccessException is thrown and
        // the player does not move.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        } else {
            // Acts only when hasPreviousMediaItem() is true; otherwise the click is ignored.
            if (presenter.requirePlayer().hasPreviousMediaItem()) {
                presenter = exam.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                } else {
                    // requirePlayer throws the same kind of exception when the presenter has no
                    // player set.
                    presenter.requirePlayer().seekToPreviousMediaItem();
                }
            }
        }
    }

    public NextClickListener(QuestionActivity2 exam) {
        this.activity = exam;
    }
}
