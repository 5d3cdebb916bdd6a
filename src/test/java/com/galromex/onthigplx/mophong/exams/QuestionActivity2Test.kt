/*
 * Drives the exam screen with its real player under Robolectric. Each test builds the activity
 * from the intent the other screens use, presses the start dialog's button, and pumps the main
 * looper until the player reaches a wanted state. One test plays a random ten-clip exam, scores a
 * press and follows the screen to the result. The other uses stored test 1 and checks the
 * bookmark, a saved answer, moving between clips, restart and the confirm-before-leaving dialog.
 */
package com.galromex.onthigplx.mophong.exams

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import app.data.script.ScriptDao
import com.galromex.onthigplx.mophong.R
import com.galromex.onthigplx.mophong.test_result.TestResultActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import dialog.TestStartDialog
import model.ScriptItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QuestionActivity2Test {
    private val dao get() = ScriptDao.Companion.getInstance(RuntimeEnvironment.getApplication())

    @Before
    fun ownDatabase() {
        // ScriptDao.instance is static and outlives a test in the sandbox, so MyApp.onCreate reopened the
        // database of the test that made it: give this test its own, as MyApp.onCreate does on a first start.
        val app = RuntimeEnvironment.getApplication()
        // A database under this sandbox's data directory belongs to this test; any other path was
        // left by an earlier test, so it is closed and replaced.
        if (!dao.database.path.startsWith(app.dataDir.path)) {
            dao.database.close()
            ScriptDao.instance = ScriptDao(app).also { it.database = it.helper.writableDatabase }
        }
    }

    /** Opens the exam as TestHistoryActivity does, then presses the start dialog's button. */
    private fun startExam(testId: Int, scripts: ArrayList<ScriptItem>): QuestionActivity2 {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, QuestionActivity2::class.java).putExtra("EXTRA_MODE", "MODE_TEST")
            .putExtra("TEST_ID", testId).putExtra("EXTRA_SCRIPTS_RANDOM", scripts)
        val activity = Robolectric.buildActivity(QuestionActivity2::class.java, intent).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as TestStartDialog
        assertTrue(dialog.isShowing)
        // The player waits paused behind the dialog, and pressing the button dismisses the dialog.
        assertFalse(activity.presenter.player.playWhenReady)
        dialog.findViewById<View>(R.id.btn_start).performClick()
        assertFalse(dialog.isShowing)
        return activity
    }

    private fun runUntil(cond: () -> Boolean) {
        // Runs in wall time for up to a minute, idling 10 ms and sleeping 1 ms per round so the
        // player's threads can progress; the final assert fails if the condition never held.
        val end = System.currentTimeMillis() + 60_000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(1)
        }
        assertTrue(cond())
    }

    /** Plays until the clip at [index] passes startTime + fifths * (endTime - startTime) / 5, then presses. */
    private fun pressAt(activity: QuestionActivity2, index: Int, fifths: Float) {
        val player: ExoPlayer = activity.presenter.player
        val item = activity.presenter.scripts[index]
        // In milliseconds, fifths*(end-start)*200 is fifths/5 of the window. For a 2 s to 5 s
        // window and fifths 2.2: 2000 + 2.2*3*200 = 3320.
        val at = (item.startTime * 1000 + fifths * (item.endTime - item.startTime) * 200).toLong()
        // Also requires this clip to be current and playing, so the press lands inside the
        // intended clip.
        runUntil { player.isPlaying && player.currentMediaItemIndex == index && player.currentPosition >= at }
        activity.binding.btnSpace.performClick()
    }

    private fun flags(activity: QuestionActivity2): Int {
        // Idles first so the press mark is drawn; the bar has one child per recorded press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return activity.binding.controls.findViewById<FrameLayout>(R.id.flag_bar).childCount
    }

    @Test
    fun randomExamPlaysTheTenClipsScoresAPressAndEndsOnTheResult() {
        val scripts = ArrayList<ScriptItem>()
        // The DAO test's counts, 2+1+2+1+2+2 = 10 clips. Test id 0 is not a stored test.
        listOf(2, 1, 2, 1, 2, 2).forEachIndexed { i, n -> scripts.addAll(dao.getScriptsRandomSync(i + 1, n)) }
        val activity = startExam(0, scripts)
        val player = activity.presenter.player
        runUntil { player.playbackState == Player.STATE_READY }
        val timeline = player.currentTimeline
        assertEquals(10, timeline.windowCount)
        scripts.forEachIndexed { i, item ->
            assertEquals((item.duration * 1000).toLong(), timeline.getWindow(i, Timeline.Window()).durationMs)
        }

        // A press 2.2 fifths into the window scores 3 of 5; the sum is out of 50, 5 per clip.
        pressAt(activity, 0, 2.2f)
        assertEquals("Tổng điểm: 3/50", activity.binding.tvSumScore.text.toString())
        assertEquals("3/5", activity.binding.tvScoreLand.text.toString())
        // A second press on the same clip changes neither the sum nor the single flag.
        activity.binding.btnSpace.performClick()
        assertEquals("Tổng điểm: 3/50", activity.binding.tvSumScore.text.toString())
        assertEquals(1, flags(activity))
        assertEquals(3, dao.getScriptById(scripts[0].id)[0].score)

        // With no further presses, the exam runs out and finishes into the result, passing the
        // items in play order with their stored score.
        runUntil { activity.isFinishing }
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(TestResultActivity::class.java.name, result.component!!.className)
        val shown = result.getParcelableArrayListExtra<ScriptItem>("EXTRA_SCRIPTS_RANDOM")!!
        assertEquals(scripts.map { it.id }, shown.map { it.id })
        assertEquals(3, shown[0].score)
    }

    @Test
    fun storedExamSavesTheAnswerMarksRestartsMovesAndAsksBeforeLeaving() {
        val activity = startExam(1, dao.getScriptsByTest(1))
        val scripts = activity.presenter.scripts
        val id = scripts[0].id

        activity.binding.ivBookMark.performClick()
        assertEquals(1, dao.getScriptById(id)[0].marked)
        activity.binding.ivBookMark.performClick()
        assertEquals(0, dao.getScriptById(id)[0].marked)

        // Half a fifth, just after the window opens, scores the full 5. It is saved to both the
        // test's detail row and the situation.
        pressAt(activity, 0, 0.5f)
        assertEquals("Tổng điểm: 5/50", activity.binding.tvSumScore.text.toString())
        assertEquals(5, dao.getScriptsByTest(1).first { it.id == id }.score)
        assertEquals(5, dao.getScriptById(id)[0].score)
        assertEquals(1, flags(activity))

        val player = activity.presenter.player
        activity.binding.btnNext.performClick()
        runUntil { player.currentMediaItemIndex == 1 }
        assertEquals("Câu số: 2/10", activity.binding.tvQuestionIndex.text.toString())
        activity.binding.btnBack.performClick()
        runUntil { player.currentMediaItemIndex == 0 }

        // Restart clears the stored answer, the sum and the flags, and plays again from clip 0.
        activity.binding.controls.findViewById<View>(R.id.btn_refresh).performClick()
        assertEquals(0, dao.getScriptsByTest(1).first { it.id == id }.score)
        assertEquals("Tổng điểm: 0/50", activity.binding.tvSumScore.text.toString())
        assertEquals(0, flags(activity))
        assertEquals(0, player.currentMediaItemIndex)
        assertTrue(player.playWhenReady)

        // In a stored exam, back asks first; only the positive button finishes into the result for
        // test 1.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(TestResultActivity::class.java.name, result.component!!.className)
        assertEquals(1, result.getIntExtra("TEST_ID", -1))
    }
}
