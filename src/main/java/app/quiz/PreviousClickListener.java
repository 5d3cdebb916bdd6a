/*
 * On click, advances the activity's player to the next media item when one exists. It picks the
 * seek call by comparing the next index with the current one, and it fetches the presenter and
 * player from the activity each time.
 */
package app.quiz;

import android.view.View;

import com.galromex.onthigplx.mophong.exams.QuestionActivity2;

import com.google.android.exoplayer2.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PreviousClickListener implements View.OnClickListener {
  public final QuestionActivity2 activity;

  @Override
  public final void onClick(View view) {
      // Handle next button click: this listener is set on btnNext
      QuestionActivity2 exam = this.activity;
      Intrinsics.checkNotNullParameter(exam, "this$0");
      QuizPresenter presenter = exam.presenter;
      int index;
      ExoPlayer videoPlayer1;
      // A missing presenter raises UninitializedPropertyAccessException before the player is
      // touched.
      if (presenter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("presenter");
          throw null;
      } else {
          // Does nothing unless hasNextMediaItem() returns true.
          if (presenter.requirePlayer().hasNextMediaItem()) {
              presenter = exam.presenter;
              if (presenter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("presenter");
                  throw null;
              } else {
                  ExoPlayer videoPlayer = presenter.requirePlayer();
                  videoPlayer1 = videoPlayer;
                  // getNextMediaItemIndex reports -1 (C.INDEX_UNSET) when there is no next item,
                  // and in that case no seek happens.
                  index = videoPlayer.getNextMediaItemIndex();
                  if (index != -1) {
                      // When the target is the current index, that same index is sought from C.TIME_UNSET
                      // instead of its default position.
                      if (index == videoPlayer1.getCurrentMediaItemIndex()) {
                          videoPlayer1.seekTo(videoPlayer1.getCurrentMediaItemIndex(), -9223372036854775807L);
                      } else {
                          // Any other target starts at its default position: with current index 2
                          // and next index 3, item 3 plays from its default start.
                          videoPlayer1.seekToDefaultPosition(index);
                      }
                  }
              }
          }
      }
  }

    public PreviousClickListener(QuestionActivity2 exam) {
        this.activity = exam;
    }
}
