package app.quiz;

import android.view.View;

import com.galromex.onthigplx.mophong.exams.QuestionActivity2;

public final class NextClickListener implements View.OnClickListener {
    public final QuestionActivity2 activity;

    @Override
    public final void onClick(View view) {
        QuestionActivity2 exam = this.activity;
        db.h_2.e(exam, "this$0");
        QuizPresenter presenter = exam.presenter;
        if (presenter == null) {
            db.h_2.g("presenter");
            throw null;
        } else {
            // Acts only when r() returns true; otherwise the click is ignored.
            if (presenter.requirePlayer().r()) {
                presenter = exam.presenter;
                if (presenter == null) {
                    db.h_2.g("presenter");
                    throw null;
                } else {
                    // The presenter is re-read and null-checked before this call.
                    presenter.requirePlayer().f0(6);
                }
            }
        }
    }

    public NextClickListener(QuestionActivity2 exam) {
        this.activity = exam;
    }
}
