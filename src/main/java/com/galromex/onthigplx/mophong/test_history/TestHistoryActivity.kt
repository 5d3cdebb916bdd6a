/*
 * Shows the saved mock tests in a two-column grid under an adaptive banner ad, with a fixed first
 * tile for a new random test. refreshTests reloads the list from ScriptDao into the list object
 * shared with the adapter, and runs on create and on every resume. Tapping a tile goes one of
 * three ways in onTestClick: a finished test opens its results; the random tile draws scripts per
 * chapter off the main thread; any other test opens its stored scripts, through the app's
 * interstitial ad manager when the application is a MyApp. The options menu adds back navigation
 * and an info dialog describing the exam format.
 */
package com.galromex.onthigplx.mophong.test_history

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import base.BaseActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.galromex.onthigplx.mophong.MyApp
import com.galromex.onthigplx.mophong.R
import com.galromex.onthigplx.mophong.exams.QuestionActivity2
import com.galromex.onthigplx.mophong.main.AdCloseCallback as ExamNavigationCallback
import com.galromex.onthigplx.mophong.test_result.TestResultActivity
import app.data.script.ScriptDao
import databinding.ActivityTestHistoryBinding
import helpers.AdLoadCallback
import helpers.DialogOkListener
import helpers.GridSpacingDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import model.ScriptItem
import model.TestItem
import java.util.ArrayList

class TestHistoryActivity : BaseActivity<ActivityTestHistoryBinding>(), TestHistoryAdapter.OnTestClickListener {

    /**
     * The same list object is handed to the adapter in onCreate, and refreshTests clears and
     * refills it in place rather than reassigning it.
     */
    lateinit var tests: ArrayList<TestItem>

    lateinit var adapter: TestHistoryAdapter

    override fun inflateBinding(): ActivityTestHistoryBinding {
        return ActivityTestHistoryBinding.inflate(layoutInflater)
    }

    /**
     * Needs tests and adapter to be initialised first, so onCreate must assign both before calling
     * this.
     */
    fun refreshTests() {
        tests.clear()
        // First entry is the placeholder for a randomly generated test
        tests.add(TestItem(0, 0, 0))
        tests.addAll(ScriptDao.getInstance(this).getTests())
        // The whole list is rebuilt, so the full-data notification is used instead of per-item
        // changes.
        adapter.notifyDataSetChanged()
        if (tests.size > 0) (binding as ActivityTestHistoryBinding).contentTestHistory.empty.visibility =
            View.GONE else (binding as ActivityTestHistoryBinding).contentTestHistory.empty.visibility = View.VISIBLE
    }

    /**
     * Wraps the open-exam step as a function object so it can be passed to ExamNavigationCallback
     * at the ad call, or run directly when there is no MyApp. The scripts come from ScriptDao by
     * this test's id.
     */
    internal inner class ShowAdThenOpenExam(val test: TestItem) : (() -> Unit) {
        override fun invoke() {
            startActivity(
                Intent(
                    this@TestHistoryActivity,
                    QuestionActivity2::class.java
                ).putExtra("EXTRA_MODE", "MODE_TEST").putExtra("TEST_ID", test.id)
                    .putExtra("EXTRA_SCRIPTS_RANDOM", ScriptDao.getInstance(this@TestHistoryActivity).getScriptsByTest(test.id))
            )
        }
    }

    /**
     * Checks run in order: any positive finish value opens results, even for the placeholder;
     * otherwise id 0 means the random tile and any other id is a stored test.
     */
    override fun onTestClick(test: TestItem) {
        if (test.finish > 0) {
            startActivity(Intent(this, TestResultActivity::class.java).putExtra("TEST_ID", test.id))
        } else {
            // Id 0 matches the placeholder TestItem(0, 0, 0) added at the top of refreshTests.
            if (test.id == 0) {
                // One random batch of scripts per chapter, sized by the chapter's question count
                Observable.range(1, 6)
                    .map { subjectId ->
                        ScriptDao.getInstance(this@TestHistoryActivity).getScriptsRandomSync(
                            subjectId,
                            arrayOf(
                                2,
                                1,
                                2,
                                1,
                                2,
                                2
                            )[subjectId - 1]
                        )
                    }
                    .toList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result ->
                        val scripts = arrayListOf<ScriptItem>()
                        // toList keeps the order of range 1..6, so the scripts are flattened
                        // chapter by chapter. With counts 2, 1, 2, 1, 2, 2 the intent carries 10
                        // scripts; chapter 3, for example, reads index 2 and gets 2 scripts.
                        result.forEach { scripts.addAll(it) }
                        startActivity(
                            Intent(
                                this@TestHistoryActivity,
                                QuestionActivity2::class.java
                            ).putExtra("EXTRA_MODE", "MODE_TEST").putExtra("TEST_ID", test.id)
                                .putExtra("EXTRA_SCRIPTS_RANDOM", scripts)
                        )
                    }
            } else {
                // A stored test reuses its saved scripts, so no random draw is done here.
                val openExam = ShowAdThenOpenExam(test)
                (application as? MyApp)?.run {
                    interstitialAdManager.showExamAd(this@TestHistoryActivity, ExamNavigationCallback(openExam))
                } ?: openExam.invoke()
            }
        }
    }

    /**
     * Order matters here: the tests list and adapter must exist before the RecyclerView is wired
     * and before refreshTests runs.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdView(this).also {
            // The adaptive banner width is given in dp, so a pixel width is divided by the screen
            // density. For example, 1080 px at density 2.625 gives 411 dp.
            it.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                (if ((binding as ActivityTestHistoryBinding).contentTestHistory.bannerAdFrame.width.toFloat() == 0f) {
                    // During onCreate the frame has not been laid out and reports width 0, so the
                    // full display width is used instead.
                    val metrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(metrics)
                    metrics.widthPixels.toFloat()
                } else {
                    (binding as ActivityTestHistoryBinding).contentTestHistory.bannerAdFrame.width.toFloat()
                } / run {
                    // Density is read separately so the divisor also applies when the frame's real
                    // width is used.
                    val metrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(metrics)
                    metrics.density.toFloat()
                }).toInt()
            )
            // The ad unit id comes from string resources; AdLoadCallback receives this activity as
            // its argument.
            it.adUnitId = getString(R.string.adViewBanner)
            it.adListener = AdLoadCallback(this)
        }.apply {
            // The request is started before the view is attached to bannerAdFrame; both happen
            // inside onCreate.
            loadAd(AdRequest.Builder().build())
            ((binding as ActivityTestHistoryBinding).contentTestHistory.bannerAdFrame.addView(this))
        }
        setSupportActionBar((binding as ActivityTestHistoryBinding).toolbarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("Đề thi thử")
        tests = arrayListOf()
        // This activity is passed both as the context and as the OnTestClickListener that receives
        // tile taps.
        adapter = TestHistoryAdapter(this, tests, this)

        ((binding as ActivityTestHistoryBinding).contentTestHistory.list.setLayoutManager(
            GridLayoutManager(this, 2)
        ))

        (binding as ActivityTestHistoryBinding).contentTestHistory.list.addItemDecoration(GridSpacingDecoration())

        (binding as ActivityTestHistoryBinding).contentTestHistory.list.setAdapter(adapter)

        refreshTests()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Home closes the screen, and action_info shows the HTML rules dialog. Neither branch
        // returns early, so both still reach the superclass call below.
        if (menuItem.itemId == android.R.id.home) finish() else if (menuItem.itemId == R.id.action_info) {
            AlertDialog.Builder(this).setTitle("Nội dung thi sát hạch mô phỏng").setMessage(
                Html.fromHtml(
                    "<p><span style=\"color: #3366ff;\"><strong>1. Cấu tr&uacute;c đề thi</strong></span></p>\n" +
                            "<p><span style=\"color: #000000;\">B&agrave;i thi m&ocirc; phỏng bao gồm 10 c&acirc;u hỏi được lấy ngẫu nhi&ecirc;n trong 6 Chương của bộ 120 t&igrave;nh huống m&ocirc; phỏng tương ứng với số c&acirc;u mỗi chương như sau:</span></p>\n" +
                            "<p><span style=\"color: #000000;\"><strong>Chương 1:</strong> 2 c&acirc;u</span></p>\n" +
                            "<p><span style=\"color: #000000;\"><strong>Chương 2:</strong> 1 c&acirc;u</span></p>\n" +
                            "<p><span style=\"color: #000000;\"><strong>Chương 3:</strong> 2 c&acirc;u</span></p>\n" +
                            "<p><span style=\"color: #000000;\"><strong>Chương 4:</strong> 1 c&acirc;u</span></p>\n" +
                            "<p><span style=\"color: #000000;\"><strong>Chương 5:</strong> 2 c&acirc;u</span></p>\n" +
                            "<p><span style=\"color: #000000;\"><strong>Chương 6:</strong> 2 c&acirc;u</span></p>\n" +
                            "<p><span style=\"color: #3366ff;\"><strong>2. C&aacute;ch thực hiện b&agrave;i thi</strong></span></p>\n" +
                            "<p>Trong b&agrave;i thi ch&iacute;nh thức tr&ecirc;n m&aacute;y t&iacute;nh, b&agrave;i thi gồm 1 video chạy li&ecirc;n tiếp 10 t&igrave;nh huống, kh&ocirc;ng c&oacute; tạm dừng, kh&ocirc;ng c&oacute; t&ecirc;n t&igrave;nh huống cũng như gợi &yacute;. Mỗi t&igrave;nh huống được ph&acirc;n c&aacute;ch nhau bằng 10 gi&acirc;y đếm ngược.</p>\n" +
                            "<p>Th&iacute; sinh ấn <strong>ph&iacute;m SPACE</strong> tr&ecirc;n b&agrave;n ph&iacute;m để thực hiện b&agrave;i thi, c&acirc;u đ&atilde; l&agrave;m th&igrave; <strong>kh&ocirc;ng</strong> được ph&eacute;p l&agrave;m lại.</p>\n" +
                            "<p>Điểm tối đa c&oacute; thể đạt cho 1 c&acirc;u l&agrave; 5 điểm, tối thiểu l&agrave; 0 điểm.</p>\n" +
                            "<p>Khi kết th&uacute;c b&agrave;i thi, chương tr&igrave;nh sẽ hiển thị kết quả của to&agrave;n bộ 10 c&acirc;u cũng như đ&aacute;nh gi&aacute; <strong>ĐẠT</strong> hay <strong>KH&Ocirc;NG ĐẠT.</strong></p>\n" +
                            "<p><strong><span style=\"color: #3366ff;\">3. Đ&aacute;nh gi&aacute; kết quả</span></strong></p>\n" +
                            "<p>Th&iacute; sinh đạt tối thiểu <strong>35/50 điểm</strong> sẽ <strong>thi ĐẠT</strong> v&agrave; vượt qua phần thi s&aacute;t hạch m&ocirc; phỏng.</p> "
                )
            ).setPositiveButton("Đã hiểu!", DialogOkListener()).show()
        }
        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_test, menu)
        // Returning true makes the inflated menu_test items appear.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Reloading here shows state changed on other screens, such as a test finished in
        // QuestionActivity2. On first start this runs right after onCreate's own refresh, so the
        // list is loaded twice.
        refreshTests()
    }
}
