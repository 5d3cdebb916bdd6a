/*
 * Handles a tap on the quiz progress control while the player is playing: it records the current
 * playback position once per script index and scores how early the tap fell inside that script's
 * time window. It then sends the result to the view and writes it to the database. All state lives
 * on the activity's presenter: timesByScript blocks repeat taps on the same index, while
 * scriptTimes and score build up across scripts.
 */
package app.quiz

import android.content.ContentValues
import android.view.View
import app.data.script.ScriptDao as DataBaseQuest
import com.galromex.onthigplx.mophong.exams.QuestionActivity2

class ProgressClickListener(
    private val activity: QuestionActivity2
) : View.OnClickListener {
    override fun onClick(view: View?) {

        val presenter = activity.presenter
        val player = presenter.player

        if (player.isPlaying) {
            val currentPosition = player.currentPosition
            val index = presenter.currentIndex

            // Only the first tap for an index is scored; later taps for the same index fall
            // through and change nothing.
            if (!presenter.timesByScript.containsKey(index)) {
                presenter.timesByScript[index] = currentPosition

                // The first value of positionAndDuration divided by the second gives the marker
                // fraction, e.g. 30000 and 120000 give 0.25.
                val scriptPercentPos =
                    (QuizPresenter.positionAndDuration(player).first as Long).toFloat() /
                            (QuizPresenter.positionAndDuration(player).second as Long).toFloat()
                presenter.scriptTimes.add(scriptPercentPos)

                presenter.view.setProgress(scriptPercentPos)

                // Start and end times are scaled by 1000 so they can be compared directly with the
                // player's currentPosition.
                val scriptStart = (presenter.scripts[index].startTime * 1000.0f).toLong()
                val scriptEnd = (presenter.scripts[index].endTime * 1000.0f).toLong()

                // the script window is split into five equal parts; earlier clicks score higher
                val step = (scriptEnd - scriptStart) / 5
                val time2s = scriptStart + step
                val time4s = 2 * step + scriptStart
                val time6s = 3 * step + scriptStart
                val time8s = step * 4 + scriptStart

                val timeClick = 0L / 1000 + currentPosition

                // Example: start 10000 and end 20000 give step 2000; a tap at 13500 is in (12000,
                // 14000] and scores 4. Taps before start or after end score 0, and because of
                // integer division the last band reaches all the way to scriptEnd.
                val score: Int =
                    if (timeClick >= scriptStart && timeClick <= time2s)
                        5
                    else if (timeClick > time2s && timeClick <= time4s)
                        4
                    else if (timeClick > time4s && timeClick <= time6s)
                        3
                    else if (timeClick > time6s && timeClick <= time8s)
                        2
                    else if (timeClick > time8s && timeClick <= scriptEnd)
                        1
                    else
                        0

                presenter.score = presenter.score + score

                presenter.view.updateProgress(score, presenter.score)

                // update question info
                presenter.scripts[index].score = score
                presenter.scripts[index].markTime = timeClick

                val values = ContentValues()
                values.put("score", score)
                values.put("time_selected", timeClick)
                // Updates the row for this test (presenter.startIndex) and this script id before
                // the DAO's own updateScore call.
                DataBaseQuest.getInstance(presenter.context).database.update(
                    "TestDetailV2_0_0",
                    values,
                    "id_test = ? AND id_script = ?",
                    arrayOf(presenter.startIndex.toString(), presenter.scripts[index].id.toString())
                )

                DataBaseQuest.getInstance(presenter.context).updateScore(
                    score,
                    presenter.scripts[index].id.toLong(),
                    timeClick
                )
            }
        }

    }
}
