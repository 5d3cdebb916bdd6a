/*
 * Robolectric tests of ScriptDao against the database built from the asset script. Each test opens
 * a writable database before it runs and closes the helper afterwards. The tests check the readers
 * against the shipped rows and the writers against what the readers return next. They tie a stored
 * score and mark to the marked, wrong and unscored lists, the stored test's sums to its detail
 * rows, and the random picker to chapter and count.
 */
package app.data.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import model.ScriptItem;
import model.TestItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScriptDaoTest {
    private ScriptDao dao;

    @Before
    public void openDatabase() {
        // As MyApp.onCreate does: the DAO's database is the helper's writable database.
        dao = new ScriptDao(RuntimeEnvironment.getApplication());
        // Must run before any DAO call, because the test reaches the database only through this
        // field and the helper.
        dao.database = dao.helper.getWritableDatabase();
    }

    @After
    public void closeDatabase() {
        dao.helper.close();
    }

    /**
     * Reduces items to their ids so that membership and order can be compared with List.of.
     */
    private static List<Integer> ids(List<ScriptItem> items) {
        List<Integer> ids = new ArrayList<>();
        for (ScriptItem item : items) ids.add(item.id);
        return ids;
    }

    @Test
    public void selectStarReadersFollowScoreAndMark() {
        ScriptItem item = dao.getScriptById(12).get(0);
        assertEquals("Cửa ô tô đỗ bên đường bất ngờ mở ra", item.description);
        assertEquals(1, item.subjectId);
        assertEquals(2.0f, item.startTime, 0f);
        assertEquals(5.0f, item.endTime, 0f);
        assertEquals("12", item.videoId);
        assertEquals("file:///android_asset/thumbs/thumb.png", item.thumbnail);
        assertEquals(0, item.score);

        // Arguments are score, script id and press time in ms. With score 2 the item lists as
        // answered wrong and no longer as unscored.
        dao.updateScore(2, 12, 3500L);
        dao.setMarked(1, 12);
        item = dao.getScriptById(12).get(0);
        assertEquals(2, item.score);
        assertEquals(3500L, item.markTime);
        assertEquals(1, item.marked);
        assertEquals(List.of(12), ids(dao.getMarkedScripts()));
        assertEquals(List.of(12), ids(dao.getAnsweredWrongScripts()));
        assertTrue(dao.getUnscoredScripts().isEmpty());

        // Score 0 with the press time unchanged lists the item as unscored again and drops it from
        // the wrong list, so these lists follow score.
        dao.updateScore(0, 12, 3500L);
        assertEquals(List.of(12), ids(dao.getUnscoredScripts()));
        assertTrue(dao.getAnsweredWrongScripts().isEmpty());
    }

    @Test
    public void storedTestFollowsAnswersAndReset() {
        // The script ships exactly one test, id 1, with ten situations and none answered.
        List<TestItem> tests = dao.getTests();
        assertEquals(1, tests.size());
        assertEquals(1, tests.get(0).id);
        assertEquals(0, tests.get(0).finish);
        assertEquals(10, dao.getScriptsByTest(1).size());

        // An answer stored as the exam stores it.
        ContentValues values = new ContentValues();
        values.put("score", 4);
        values.put("time_selected", 2500L);
        // Writes the detail rows directly, matching on test id and script id passed as strings.
        dao.database.update("TestDetailV2_0_0", values, "id_test = ? AND id_script = ?", new String[]{"1", "31"});
        // values still holds time_selected 2500 from above, so script 57 gets score 3 with that
        // same time.
        values.put("score", 3);
        dao.database.update("TestDetailV2_0_0", values, "id_test = ? AND id_script = ?", new String[]{"1", "57"});
        TestItem test = dao.getTests().get(0);
        assertEquals(7, test.score);
        assertEquals(2, test.finish);
        ScriptItem answered = null;
        for (ScriptItem item : dao.getScriptsByTest(1)) if (item.id == 31) answered = item;
        assertEquals(4, answered.score);
        assertEquals(2500L, answered.markTime);
        // Chapter, duration, video id and description come back filled alongside the detail row's
        // score and time.
        assertEquals(3, answered.subjectId);
        assertEquals(3.5f, answered.duration, 0f);
        assertEquals("31", answered.videoId);
        assertEquals("Xe bên cạnh chuyển làn không báo trước", answered.description);

        // The reset that the again button calls: score, finish and every situation's score all
        // return to 0.
        dao.resetTestDetails(1);
        test = dao.getTests().get(0);
        assertEquals(0, test.score);
        assertEquals(0, test.finish);
        for (ScriptItem item : dao.getScriptsByTest(1)) assertEquals(0, item.score);
    }

    @Test
    public void allScriptsAndRandomTestCarryDurationVideoAndTip() {
        ArrayList<ScriptItem> all = dao.getAllScripts();
        // The asset script holds 16 situations, and the first returned is id 1.
        assertEquals(16, all.size());
        ScriptItem first = all.get(0);
        assertEquals(1, first.id);
        assertEquals(3.5f, first.duration, 0f);
        assertEquals("1", first.videoId);
        assertEquals("Nhấn khi thấy người đi bộ ló ra khỏi hàng xe đỗ.", first.tip);

        // Counts per chapter 1 to 6; they sum to 10, the number of clips QuestionActivity2Test's
        // random exam plays.
        int[] counts = {2, 1, 2, 1, 2, 2};
        HashSet<Integer> seen = new HashSet<>();
        for (int subject = 1; subject <= 6; subject++) {
            ArrayList<ScriptItem> picked = dao.getScriptsRandomSync(subject, counts[subject - 1]);
            assertEquals(counts[subject - 1], picked.size());
            for (ScriptItem item : picked) {
                assertEquals(subject, item.subjectId);
                // Each clip runs at least to the end of its hazard window, and its video id is its
                // id as text.
                assertTrue(item.duration >= item.endTime);
                assertEquals(String.valueOf(item.id), item.videoId);
                seen.add(item.id);
            }
        }
        // Ten distinct ids from ten picks shows that no chapter returned the same situation twice.
        assertEquals(10, seen.size());
    }
}
