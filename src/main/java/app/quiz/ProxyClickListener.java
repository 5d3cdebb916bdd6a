/*
 * Redirects a click to the activity's btnSpace through performClick; the clicked view is not used.
 */
package app.quiz;

import android.view.View;

import com.galromex.onthigplx.mophong.exams.QuestionActivity2;

import base.BaseActivity;

import databinding.ActivityQuestionBinding;

public final class ProxyClickListener implements View.OnClickListener {
  public final QuestionActivity2 activity;

  @Override
  public final void onClick(View view) {
      BaseActivity exam = this.activity;
      // The binding is cast to ActivityQuestionBinding, and any other binding type throws
      // ClassCastException here.
      ActivityQuestionBinding binding = (ActivityQuestionBinding) exam.getBinding();
      // Forwards to btnSpace, so both controls run the same handler.
      binding.btnSpace.performClick();
  }

    public ProxyClickListener(QuestionActivity2 exam) {
        this.activity = exam;
    }
}
