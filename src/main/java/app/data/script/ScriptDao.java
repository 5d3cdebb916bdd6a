/*
 * Reads and writes situation rows of the ScriptV2_0_0 table and per-test answer rows of
 * TestDetailV2_0_0, turning query results into ScriptItem and TestItem lists. Callers get one
 * shared instance from getInstance and must assign the public database field before any query or
 * update. The write methods throw an uninitialized-property exception when that field is null,
 * while the readers dereference it directly. Most readers use SELECT * and fetch columns by fixed
 * position, so those positions must stay in step with the table layout. getDefaultScripts builds
 * on getScriptById, and the update methods change the values that the filtered readers and
 * getTests select on.
 */
package app.data.script;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;
import model.ScriptItem;
import model.TestItem;

import java.util.ArrayList;

public final class ScriptDao {

    /**
     * The single shared instance: the first getInstance call creates it and later calls reuse it.
     */
    public static ScriptDao instance;
    /**
     * The open database used by every method. This class never sets it, so it must be assigned
     * from outside before the first query or update.
     */
    public SQLiteDatabase database;

    /**
     * Built from the context passed to the constructor; through getInstance, only the first call's
     * context ever reaches it.
     */
    public final DatabaseHelper helper;

    public ScriptDao(Context context) {
        helper = new DatabaseHelper(context);
    }

    public static final class Companion {
        /**
         * Creates the instance lazily on the first call; later calls return that instance and
         * ignore their context.
         */
        public static ScriptDao getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (instance == null) {
                instance = new ScriptDao(context);
            }
            return instance;
        }
    }

    public static ScriptDao getInstance(Context context) {
        return Companion.getInstance(context);
    }

    /**
     * Stores flag in the marked column of the script row with this id, and getMarkedScripts later
     * selects rows whose flag is 1. An id with no row updates nothing and reports nothing.
     */
    public final void setMarked(int flag, long id) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("marked", flag);
        SQLiteDatabase db = database;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        // The id is bound as a string argument rather than spliced into the WHERE clause.
        db.update("ScriptV2_0_0", values, "id = ?", new String[] { id + "" });
    }

    /**
     * Returns every script row with marked = 1. When no row matches, moveToFirst leaves the cursor
     * after the last row, so the loop is skipped and the list is empty.
     */
    public final ArrayList<ScriptItem> getMarkedScripts() {
        ArrayList list = new ArrayList();
        SQLiteDatabase db = database;
 
        String sql = "SELECT * FROM 'ScriptV2_0_0' WHERE marked = 1";
        Cursor cursor = db.rawQuery(sql, null);
        
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Columns are read by their position in the SELECT * result; for example, index 13
            // fills the score slot. A NULL in column 6, 7 or 9 makes the non-null checks below
            // throw.
            int id = cursor.getInt(0);
            int subId = cursor.getInt(1);
            float time1 = cursor.getFloat(3);
            float time2 = cursor.getFloat(4);
            int duration = cursor.getInt(8);
            long timeSel = cursor.getLong(5);
            String code = cursor.getString(7);
            String hint = cursor.getString(9);
            int score = cursor.getInt(13);
            String text = cursor.getString(6);
            
            Intrinsics.checkNotNullExpressionValue(hint, "getString(9)");
            Intrinsics.checkNotNullExpressionValue(code, "getString(7)");
            Intrinsics.checkNotNullExpressionValue(text, "getString(6)");
            
            // The second slot gets 0.0f and the last slot gets null, so these items carry neither
            // value.
            ScriptItem item = new ScriptItem(
                hint, 0.0f, id, subId, score, duration, time1, time2, timeSel,
                code, text, null);
            list.add(item);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Lists one test's scripts by joining each TestDetailV2_0_0 row of testId to its script. Score
     * and time_selected therefore come from the test's own detail row, not from the script row. A
     * script listed twice in the test appears twice.
     */
    public final ArrayList<ScriptItem> getScriptsByTest(int testId) {
        ArrayList list = new ArrayList();
        SQLiteDatabase db = database;
        
        String sql = "SELECT ScriptV2_0_0.id, ScriptV2_0_0.id_subject," +
            " ScriptV2_0_0.time_1, ScriptV2_0_0.time_2, TestDetailV2_0_0.score," +
            " TestDetailV2_0_0.time_selected, ScriptV2_0_0.desc, ScriptV2_0_0.marked," +
            " ScriptV2_0_0.duration, ScriptV2_0_0.hint_image, ScriptV2_0_0.video" +
            " FROM 'ScriptV2_0_0', 'TestDetailV2_0_0'" +
            " WHERE ScriptV2_0_0.id == TestDetailV2_0_0.id_script" +
            " AND TestDetailV2_0_0.id_test = ?";
            
        Cursor cursor = db.rawQuery(sql, new String[]{testId + ""});
        
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int id = cursor.getInt(0);
            int subId = cursor.getInt(1);
            float time1 = cursor.getFloat(2);
            float time2 = cursor.getFloat(3);
            int score = cursor.getInt(4);
            long timeSel = cursor.getLong(5);
            String text = cursor.getString(6);
            int marked = cursor.getInt(7);
            float duration = cursor.getFloat(8);
            String hint = cursor.getString(9);
            String video = cursor.getString(10);
            
            // The video column must also be non-null, so any joined script without a video makes
            // the whole call throw.
            Intrinsics.checkNotNullExpressionValue(text, "getString(6)");
            Intrinsics.checkNotNullExpressionValue(hint, "getString(9)");
            Intrinsics.checkNotNullExpressionValue(video, "getString(10)");
            
            // Argument positions differ from the SELECT * readers: text comes first, marked and
            // score fill the fifth and sixth slots.
            ScriptItem item = new ScriptItem(
                text, duration, id, subId, marked, score, time1, time2,
                timeSel, hint, video, null);
            list.add(item);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Returns every script, reading column 14 as a float into the second slot and also reading the
     * video column. The sixth and ninth constructor slots get 0, so these items carry no answer
     * time.
     */
    public final ArrayList<ScriptItem> getAllScripts() {
        ArrayList list = new ArrayList();
        SQLiteDatabase db = database;
        
        String sql = "SELECT * FROM 'ScriptV2_0_0'";
        Cursor cursor = db.rawQuery(sql, null);
        Intrinsics.checkNotNullExpressionValue(cursor, "database.rawQuery(\n     \u2026tV2_0_0'\", null\n        )");
        
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int id = cursor.getInt(0);
            int subId = cursor.getInt(1);
            float time1 = cursor.getFloat(3);
            float time2 = cursor.getFloat(4);
            String hint = cursor.getString(9);
            int score = cursor.getInt(13);
            float round = cursor.getFloat(14);
            String code = cursor.getString(7);
            String text = cursor.getString(6);
            String video = cursor.getString(10);
            
            Intrinsics.checkNotNullExpressionValue(hint, "getString(9)");
            Intrinsics.checkNotNullExpressionValue(code, "getString(7)");
            Intrinsics.checkNotNullExpressionValue(text, "getString(6)");
            // Unlike getMarkedScripts, this reader also requires column 10 to be non-null.
            Intrinsics.checkNotNullExpressionValue(video, "getString(10)");
            
            ScriptItem item = new ScriptItem(
                hint, round, id, subId, score, 0, time1, time2, 0,
                code, text, video);
            list.add(item);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Returns the rows with this id, or an empty list when there are none. Unlike the other
     * readers, it turns NULL text columns into empty strings instead of throwing, which lets
     * getDefaultScripts collect rows without null checks.
     */
    public final ArrayList<ScriptItem> getScriptById(int id) {
        ArrayList list = new ArrayList();
        SQLiteDatabase db = database;
        
        String sql = "SELECT * FROM 'ScriptV2_0_0' WHERE id = ?";
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(id)});
        Intrinsics.checkNotNullExpressionValue(cursor, "database.rawQuery(\"SELEC\u2026\", arrayOf(i.toString()))");
        
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int currId = cursor.getInt(0);
            int subId = cursor.getInt(1);
            float time1 = cursor.getFloat(3);
            float time2 = cursor.getFloat(4);
            int duration = cursor.getInt(8);
            long timeSel = cursor.getLong(5);
            String hint = cursor.getString(9);
            int score = cursor.getInt(13);
            String code = cursor.getString(7);
            String text = cursor.getString(6);
            
            if (hint == null) hint = "";
            if (code == null) code = "";
            if (text == null) text = "";
            
            ScriptItem item = new ScriptItem(
                hint, 0.0f, currId, subId, score, duration, time1, time2,
                timeSel, code, text, null);
            list.add(item);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Uses the same column mapping as getMarkedScripts, restricted to rows of one id_subject.
     */
    public final ArrayList<ScriptItem> getScriptsBySubject(int subjectId) {
        ArrayList list = new ArrayList();
        SQLiteDatabase db = database;
        
        String sql = "SELECT * FROM 'ScriptV2_0_0' WHERE id_subject = ?";
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(subjectId)});
        Intrinsics.checkNotNullExpressionValue(cursor, "database.rawQuery(\n     \u2026f(i.toString())\n        )");
        
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int id = cursor.getInt(0);
            int subId = cursor.getInt(1);
            float time1 = cursor.getFloat(3);
            float time2 = cursor.getFloat(4);
            int duration = cursor.getInt(8);
            long timeSel = cursor.getLong(5);
            String hint = cursor.getString(9);
            int score = cursor.getInt(13);
            String code = cursor.getString(7);
            String text = cursor.getString(6);
            
            Intrinsics.checkNotNullExpressionValue(hint, "getString(9)");
            Intrinsics.checkNotNullExpressionValue(code, "getString(7)");
            Intrinsics.checkNotNullExpressionValue(text, "getString(6)");
            
            ScriptItem item = new ScriptItem(
                hint, 0.0f, id, subId, score, duration, time1, time2,
                timeSel, code, text, null);
            list.add(item);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Returns answered rows whose score is 1 to 3. For example, a row with time_selected 5 and
     * score 2 is returned, while one with score 4 is not. Rows scored 0 are returned by
     * getUnscoredScripts instead.
     */
    public final ArrayList<ScriptItem> getAnsweredWrongScripts() {
        ArrayList list = new ArrayList();
        SQLiteDatabase db = database;
        
        String sql = "SELECT * FROM 'ScriptV2_0_0' WHERE time_selected > 0 AND score < 4 AND score > 0";
        Cursor cursor = db.rawQuery(sql, null);
        
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int id = cursor.getInt(0);
            int subId = cursor.getInt(1);
            float time1 = cursor.getFloat(3);
            float time2 = cursor.getFloat(4);
            int duration = cursor.getInt(8);
            long timeSel = cursor.getLong(5);
            String hint = cursor.getString(9);
            String code = cursor.getString(7);
            int score = cursor.getInt(13);
            String text = cursor.getString(6);
            
            Intrinsics.checkNotNullExpressionValue(hint, "getString(9)");
            Intrinsics.checkNotNullExpressionValue(code, "getString(7)");
            Intrinsics.checkNotNullExpressionValue(text, "getString(6)");
            
            ScriptItem item = new ScriptItem(
                hint, 0.0f, id, subId, score, duration, time1, time2,
                timeSel, code, text, null);
            list.add(item);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Records an answer on the script row. A positive time also makes the row count as answered
     * (time_selected > 0) for getAnsweredWrongScripts and getUnscoredScripts.
     */
    public final void updateScore(int score, long id, long time) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("score", score);
        values.put("time_selected", time);
        
        SQLiteDatabase db = database;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        db.update("ScriptV2_0_0", values, "id = ?", new String[] { id + "" });
    }

    /**
     * Zeroes score and time_selected on every detail row of the test but keeps the rows. getTests
     * then reports 0 for both the test's sum and its answered count.
     */
    public final void resetTestDetails(int testId) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("score", 0);
        values.put("time_selected", 0);
        
        SQLiteDatabase db = database;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        db.update("TestDetailV2_0_0", values, "id_test = ?", new String[]{testId + ""});
    }

    /**
     * Clears all stored progress: the situations' scores, answer times and marks, and the stored
     * tests' answers.
     */
    public final void clearProgress() {
        SQLiteDatabase db = database;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        // The values are bound as arguments. Neither statement has a WHERE clause, so each one
        // updates every row of its table.
        db.execSQL("UPDATE ScriptV2_0_0 SET score = ?, time_selected = ?, marked = ?", new Object[]{0, 0, 0});
        db.execSQL("UPDATE TestDetailV2_0_0 SET score = ?, time_selected = ?", new Object[]{0, 0});
    }

    /**
     * Loads a fixed set of scripts with one query per id through getScriptById. An id with no row
     * adds nothing.
     */
    public final ArrayList<ScriptItem> getDefaultScripts() {
        ArrayList list = new ArrayList();
        // Fixed selection of script ids, loaded in this order
        int[] ids = new int[]{4, 12, 13, 18, 30, 31, 33, 36, 42, 57, 62, 63, 68, 72, 73, 75, 90, 99, 102, 104, 105, 106, 110, 112, 114, 116};
        // The bound 26 equals the array length. Adding ids without raising it silently skips the
        // extras; removing ids without lowering it throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 26; i++) {
            list.addAll(getScriptById(ids[i]));
        }
        return list;
    }

    /**
     * Returns rows answered (time_selected > 0) but scored 0. Answered rows scored 1 to 3 go to
     * getAnsweredWrongScripts instead.
     */
    public final ArrayList<ScriptItem> getUnscoredScripts() {
        ArrayList list = new ArrayList();
        SQLiteDatabase db = database;
        
        String sql = "SELECT * FROM 'ScriptV2_0_0' WHERE time_selected > 0 AND score = 0";
        Cursor cursor = db.rawQuery(sql, null);
        
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int id = cursor.getInt(0);
            int subId = cursor.getInt(1);
            float time1 = cursor.getFloat(3);
            float time2 = cursor.getFloat(4);
            int duration = cursor.getInt(8);
            long timeSel = cursor.getLong(5);
            String hint = cursor.getString(9);
            String code = cursor.getString(7);
            int score = cursor.getInt(13);
            String text = cursor.getString(6);
            
            Intrinsics.checkNotNullExpressionValue(hint, "getString(9)");
            Intrinsics.checkNotNullExpressionValue(code, "getString(7)");
            Intrinsics.checkNotNullExpressionValue(text, "getString(6)");
            
            ScriptItem item = new ScriptItem(
                hint, 0.0f, id, subId, score, duration, time1, time2,
                timeSel, code, text, null);
            list.add(item);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * One item per stored test: the sum of its scores, and as finish the number of its situations
     * answered (time_selected > 0).
     */
    public final ArrayList<TestItem> getTests() {
        ArrayList<TestItem> list = new ArrayList<>();
        SQLiteDatabase db = database;

        // GROUP BY yields only tests that have at least one detail row. For example, rows scoring
        // 2, 0 and 3 with time_selected 5, 0 and 7 give a sum of 5 and an answered count of 2.
        String sql = "SELECT id_test, SUM(score), SUM(CASE WHEN time_selected > 0 THEN 1 ELSE 0 END)" +
            " FROM 'TestDetailV2_0_0' GROUP BY id_test ORDER BY id_test";
        Cursor cursor = db.rawQuery(sql, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            list.add(new TestItem(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2)));
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * count situations of the chapter in random order, read as getAllScripts reads them: with
     * duration, video and tip, score and time_selected 0 for a fresh test.
     */
    public final ArrayList<ScriptItem> getScriptsRandomSync(int subjectId, int count) {
        ArrayList<ScriptItem> list = new ArrayList<>();
        SQLiteDatabase db = database;

        // ORDER BY RANDOM() shuffles the chapter's rows and LIMIT keeps the first count of them,
        // so a smaller chapter returns fewer than count items.
        String sql = "SELECT * FROM 'ScriptV2_0_0' WHERE id_subject = ? ORDER BY RANDOM() LIMIT ?";
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(subjectId), String.valueOf(count)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int id = cursor.getInt(0);
            int subId = cursor.getInt(1);
            float time1 = cursor.getFloat(3);
            float time2 = cursor.getFloat(4);
            // There are no non-null checks here, so NULL text columns reach the item as null
            // instead of throwing as they do in the other readers.
            String desc = cursor.getString(9);
            int marked = cursor.getInt(13);
            float duration = cursor.getFloat(14);
            String thumbnail = cursor.getString(7);
            String video = cursor.getString(6);
            String tip = cursor.getString(10);

            ScriptItem item = new ScriptItem(
                desc, duration, id, subId, marked, 0, time1, time2, 0,
                thumbnail, video, tip);
            list.add(item);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }
}
