/*
 * Runs a timed video quiz screen. It takes the script list from the intent, builds the presenter
 * from it, and sets up one ExoPlayer whose playlist joins one progressive MP4 source per script,
 * each clipped to that script's duration. The presenter calls back into this activity through
 * QuizView to update the score labels, the question index, the bookmark icon and the flag markers
 * on the progress bar. The activity itself switches the layout between portrait and landscape and
 * shows an adaptive banner ad. Playback is prepared paused and starts only when the start dialog's
 * callback runs; the player is released in onDestroy.
 */
package com.galromex.onthigplx.mophong.exams

import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.percentlayout.widget.PercentRelativeLayout
import base.BaseActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.BundledExtractorsAdapter
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.galromex.onthigplx.mophong.R
import databinding.ActivityQuestionBinding
import dialog.TestStartDialog
import model.ScriptItem
import app.quiz.BackClickListener
import app.quiz.BannerAdListener
import app.quiz.ExitDialogClickListener
import app.quiz.MarkClickListener
import app.quiz.NextClickListener
import app.quiz.PreviousClickListener
import app.quiz.ProgressClickListener
import app.quiz.ProxyClickListener
import app.quiz.QuizPresenter
import app.quiz.QuizView
import app.quiz.RestartClickListener
import app.quiz.ResultNavigationTask
import java.util.Collections

/**
 * Acts as both the screen and the QuizView that the presenter drives; every view update below
 * writes to the binding inflated by inflateBinding.
 */
class QuestionActivity2 : BaseActivity<ActivityQuestionBinding>(), QuizView {
    /**
     * Assigned late in onCreate, after the first applyOrientation call, which is why
     * applyOrientation checks isInitialized before touching it.
     */
    lateinit var testStartDialog: TestStartDialog
    /**
     * Nothing in this class sets it back to false once the start dialog's callback has run.
     */
    var testInProgress = false
    override fun inflateBinding(): ActivityQuestionBinding {
        return ActivityQuestionBinding.inflate(layoutInflater)
    }

    lateinit var presenter: QuizPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The banner width in dp is the container's width, or the screen width when the container
        // has not been laid out yet. For example, 1080 px at density 2.625 gives 411 dp.
        val mAdView: BaseAdView = AdView(this)
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        val adWidthPixels = binding.containerAd.width.toFloat()
        val adWidth = ((if (adWidthPixels == 0f) outMetrics.widthPixels.toFloat() else adWidthPixels) / density).toInt()
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        mAdView.setAdSize(adSize)
        mAdView.setAdUnitId(getString(R.string.adViewBanner))
        mAdView.setAdListener(BannerAdListener(this))
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        binding.containerAd.addView(mAdView)
        // The scripts extra is required, and the !! throws if it is absent. The test id falls back
        // to -1.
        val scripts = intent.getParcelableArrayListExtra<ScriptItem>("EXTRA_SCRIPTS_RANDOM")!!
        val testId = intent.getIntExtra("TEST_ID", -1)
        presenter = QuizPresenter(this, this, scripts, testId)
        // This runs before testStartDialog is assigned, so it relies on the isInitialized guard
        // inside applyOrientation.
        applyOrientation(resources.configuration.orientation)
        // the player builder may only be used once
        val playerBuilder = ExoPlayer.Builder(presenter.context)
        val player = playerBuilder.build()
        presenter.player = player
        // 0 is Player.REPEAT_MODE_OFF, so playback stops after the last clip.
        player.repeatMode = 0
        player.playWhenReady = false
        // If the package lookup fails, versionName stays "?" and the user agent is still built.
        var versionName = "?"
        try {
            val packageName = presenter.context.packageName
            versionName = presenter.context.packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        val userAgent =
            "120THMP V2.0.0/$versionName (Linux;Android ${Build.VERSION.RELEASE}) ExoPlayerLib/2.19.1"
        // DefaultDataSource sends http(s) URIs to the wrapped HTTP factory, so every video request
        // carries this user agent.
        val dataSourceFactory = DefaultDataSource.Factory(presenter.context, DefaultHttpDataSource.Factory().setUserAgent(userAgent))
        val sources = ConcatenatingMediaSource()
        for (scriptItem in presenter.scripts) {
            val url = String.format("${getString(R.string.video_base_url)}${scriptItem.videoId}.mp4")
            val extractorsFactory = DefaultExtractorsFactory()
            val extractorsFactoryWrapper = ProgressiveMediaExtractor.Factory { BundledExtractorsAdapter(extractorsFactory) }
            val drmLock = Any()
            val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
            val mediaItemBuilder = MediaItem.Builder()
            mediaItemBuilder.setUri(Uri.parse(url))
            val mediaItem = mediaItemBuilder.build()
            // The item is built with only a URI, so it has no DRM configuration and this normally
            // resolves to DRM_UNSUPPORTED.
            val drmConfiguration: MediaItem.DrmConfiguration? = mediaItem.localConfiguration!!.drmConfiguration
            val drmSessionManager: DrmSessionManager =
                if (drmConfiguration != null && Util.SDK_INT >= 18) {
                    synchronized(drmLock) {
                        val manager = DefaultDrmSessionManagerProvider().get(mediaItem)
                        manager!!
                    }
                } else {
                    DrmSessionManager.DRM_UNSUPPORTED
                }
            // The last argument is the continue-loading check interval in bytes (1 MiB).
            val mediaSource = ProgressiveMediaSource.Factory(
                dataSourceFactory,
                extractorsFactoryWrapper,
                { drmSessionManager },
                loadErrorHandlingPolicy,
                1048576
            )
                .createMediaSource(mediaItem)
            // clip each video at the script's duration, given in seconds
            val endPositionUs = (scriptItem.duration * 1000000f).toLong()
            // The clip runs from 0 to the script's duration. For example, 12.5 s becomes
            // 12,500,000 µs. The first true enables the initial discontinuity; dynamic clipping
            // updates and relative-to-default-position are both off.
            val clippedSource = ClippingMediaSource(mediaSource, 0L, endPositionUs, true, false, false)
            synchronized(sources) {
                // Each clip is inserted at the current size, so the playlist keeps the order of
                // presenter.scripts.
                val size = sources.size
                synchronized(sources) {
                    sources.addMediaSources(size, Collections.singletonList<MediaSource>(clippedSource))
                }
            }
        }
        // The whole concatenation goes to the player as a single media source, and its windows are
        // the individual clips.
        val list = Collections.singletonList(sources)
        player.addMediaSources(list as List<MediaSource>)
        // With playWhenReady false, prepare starts loading and buffering but not playback.
        player.prepare()
        player.addListener(presenter)
        // clearState needs presenter.player, so it must run after the player is assigned above.
        // selectQuestion receives the current script's marked value, and 1 means bookmarked.
        presenter.view.clearState()
        presenter.view.showStart()
        presenter.view.selectQuestion(presenter.scripts[presenter.currentIndex].marked)
        binding.btnSpace.setOnClickListener(ProgressClickListener(this))
        binding.ivBookMark.setOnClickListener(MarkClickListener(this))
        binding.btnNext.setOnClickListener(PreviousClickListener(this))
        binding.btnBack.setOnClickListener(NextClickListener(this))
        // Setting testInProgress here is what makes onBackPressed ask for confirmation. Playback
        // only gets playWhenReady = true once the dialog's callback runs.
        testStartDialog = TestStartDialog(this) {
            testInProgress = true
            presenter.requirePlayer().playWhenReady = true
        }
        // Explains the rules to the user: 10 continuous situations, each worth up to 5 points, and
        // at least 35 of 50 points to pass. The same 10 and 50 are written into showQuestionIndex
        // and the score labels.
        testStartDialog.tvContent.text =
            "Bài thi gồm 10 tình huống chạy liên tục, mỗi tình huống tối đa 5 điểm. Thí sinh đạt tối thiểu 35/50 điểm sẽ THI ĐẠT"
        testStartDialog.show()
        // Only the requested orientation changes here. The layout switch happens through
        // applyOrientation, which is called from onConfigurationChanged or from onCreate if the
        // activity is recreated.
        binding.btnFullscreen.setOnClickListener {
            requestedOrientation =
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
        }
        binding.btnSpaceLand.setOnClickListener(ProxyClickListener(this))
        binding.ivBack.setOnClickListener(BackClickListener(this))
        binding.controls.findViewById<View>(R.id.btn_refresh).setOnClickListener(RestartClickListener(this))
    }

    /**
     * presenter.player is nullable, so the player is stopped and released only if one was set.
     */
    override fun onDestroy() {
        super.onDestroy()
        val simpleExoPlayer = presenter.player
        if (simpleExoPlayer != null) {
            simpleExoPlayer.stop()
            simpleExoPlayer.release()
        }
    }

    /**
     * Clears every flag marker from the bar and writes the same total to the portrait and
     * landscape labels.
     */
    override fun setScore(score: Int) {
        val fillStack = binding.controls.findViewById<View>(R.id.flag_bar) as FrameLayout
        fillStack.removeAllViews()
        val sumStr = "Tổng điểm: $score/50"
        binding.tvSumScore.text = sumStr
        binding.tvSumScoreLand.text = sumStr
    }

    /**
     * Takes a Configuration orientation constant. In landscape the root becomes a row: the video
     * frame takes all of the weight and viewTwo, with width 0 and weight 0, gets no width at all.
     * In portrait the root becomes a column: both children have height 0 and weight 0.5, so they
     * split the height equally. The banner appears only in portrait, and the extra landscape
     * labels only in landscape.
     */
    fun applyOrientation(configuration: Int) {
        if (configuration == Configuration.ORIENTATION_LANDSCAPE) {
            binding.rootLayout
                .setLayoutParams(LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, 1f))
            binding.rootLayout.orientation = LinearLayout.HORIZONTAL
            binding.frameVideoView.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, 1f)
                .also { it.width = 0; it.height = MATCH_PARENT }
            binding.viewTwo.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, 0f)
                .also { it.width = 0; it.height = MATCH_PARENT }
            binding.btnFullscreen.setImageResource(R.drawable.ic_baseline_fullscreen_exit_24)
            // Landscape hides the navigation and status bars; the portrait branch sets
            // SYSTEM_UI_FLAG_VISIBLE to restore them.
            window.decorView.systemUiVisibility = (SYSTEM_UI_FLAG_HIDE_NAVIGATION or SYSTEM_UI_FLAG_FULLSCREEN)
            binding.videoView.setResizeMode(RESIZE_MODE_FIT)
            fixVideoAspectRatio()
            binding.btnSpaceLand.visibility = View.VISIBLE
            binding.tvSumScoreLand.visibility = View.VISIBLE
            binding.tvQuestionIndexLand.visibility = View.VISIBLE
            binding.containerAd.visibility = View.GONE

        } else {
            binding.rootLayout
                .setLayoutParams(LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, 1f))
            binding.rootLayout.orientation = LinearLayout.VERTICAL
            binding.frameVideoView.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, 0.5f)
                .also { it.width = MATCH_PARENT; it.height = 0 }
            binding.viewTwo.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, 0.5f)
                .also { it.width = MATCH_PARENT; it.height = 0 }
            binding.btnFullscreen.setImageResource(R.drawable.ic_baseline_fullscreen_24)
            window.decorView.systemUiVisibility = (SYSTEM_UI_FLAG_VISIBLE)
            binding.videoView.setResizeMode(RESIZE_MODE_FIT)
            fixVideoAspectRatio()
            binding.btnSpaceLand.visibility = View.GONE
            binding.tvSumScoreLand.visibility = View.GONE
            binding.tvQuestionIndexLand.visibility = View.GONE
            binding.containerAd.visibility = View.VISIBLE
        }
        binding.rootLayout.requestLayout()
        binding.frameVideoView.requestLayout()
        // The start dialog is re-laid out only while it is showing, so it matches the new
        // orientation.
        if (this::testStartDialog.isInitialized && testStartDialog.isShowing) {
            testStartDialog.adjustLayout()
        }
    }

    fun fixVideoAspectRatio() {
        // The cast requires videoView to sit inside a PercentRelativeLayout. The 1.0 ratio takes
        // effect on the next layout pass, which requestLayout triggers.
        val params = binding.videoView.layoutParams as PercentRelativeLayout.LayoutParams
        params.percentLayoutInfo.aspectRatio = 1.0f
        binding.videoView.requestLayout()
    }

    override fun showQuestions(arrayList: ArrayList<ScriptItem>, testId: Int) {
        // Navigation is posted to the UI thread, so the presenter can call this from any thread.
        runOnUiThread(ResultNavigationTask(this, testId, arrayList))
    }

    /**
     * Rebuilds the flag bar with one marker per value, and an empty list leaves the bar untouched.
     * Each marker is added from a one-shot pre-draw listener so that the bar's measured width is
     * known. For example, a 600 px bar and the value 0.25 place a flag at 150 px.
     */
    override fun setScores(arrayList: ArrayList<Float>) {
        if (arrayList.size > 0) {
            val fillStack = binding.controls.findViewById<View>(R.id.flag_bar) as FrameLayout
            if (fillStack.childCount > 0) {
                fillStack.removeAllViews()
            }
            for (f in arrayList) {
                fillStack.getViewTreeObserver()
                    .addOnPreDrawListener(FillPreDrawListener(fillStack, this, f))
            }
        }
    }

    override fun setBuffering(isBuffering: Boolean) {
        binding.loading.visibility = if (isBuffering) View.VISIBLE else View.GONE
    }

    override fun showQuestionIndex(index: Int) {
        binding.tvQuestionIndexLand.text = String.format("Câu số: %s/10", index)
        binding.tvQuestionIndex.text = String.format("Câu số: %s/10", index)
    }

    override fun clearState() {
        // The controls take their player from videoView, so both always show the same player
        // instance.
        val skt = presenter.requirePlayer()
        binding.videoView.setPlayer(skt)
        binding.controls.setShowMultiWindowTimeBar(true)
        binding.controls.setPlayer(binding.videoView.getPlayer())
    }

    /**
     * Despite its name, the argument is a marked flag: 1 shows the filled bookmark, and any other
     * value shows the outline.
     */
    override fun selectQuestion(index: Int) {
        if (index == 1) {
            binding.ivBookMark.setImageResource(R.drawable.ic_baseline_bookmark_full_24)
        } else {
            binding.ivBookMark.setImageResource(R.drawable.ic_baseline_bookmark_border_24)
        }
    }

    /**
     * Adds a single marker without clearing the existing ones, unlike setScores.
     */
    override fun setProgress(fraction: Float) {
        val fillStack = binding.controls.findViewById<View>(R.id.flag_bar) as FrameLayout
        fillStack.getViewTreeObserver()
            .addOnPreDrawListener(ProgressPreDrawListener(fillStack, this, fraction))
    }

    /**
     * progress is the current situation's points out of 5 and score is the running total out of
     * 50. Showing them makes the landscape score view visible.
     */
    override fun updateProgress(progress: Int, score: Int) {
        binding.tvScoreLand.text = "$progress/5"
        binding.viewScoreLand.visibility = View.VISIBLE
        val sumStr = "Tổng điểm: $score/50"
        binding.tvSumScore.text = sumStr
        binding.tvSumScoreLand.text = sumStr
    }

    override fun showStart() {
        // INVISIBLE keeps the score view's space in the layout, while refreshUi uses GONE, which
        // removes it.
        binding.viewScoreLand.visibility = View.INVISIBLE
        binding.btnBack.visibility = View.GONE
        binding.btnNext.visibility = View.GONE
    }

    override fun refreshUi() {
        binding.viewScoreLand.visibility = View.GONE
    }

    /**
     * Places a flag frac of the way across the bar. It must run after measure, because
     * measuredWidth is 0 before that.
     */
    fun addFilView(frameLayout: FrameLayout, frac: Float) {
        val width = frameLayout.measuredWidth
        val dentalImageView = ImageView(this)
        dentalImageView.setImageResource(R.drawable.flag_2)
        val r = applicationContext.resources
        // 10dp wide flag
        val px = r.displayMetrics.densityDpi / 160f * 10f
        val layoutParams = FrameLayout.LayoutParams(
            px.toInt(),
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        val marginStart = (width * frac).toInt()
        layoutParams.leftMargin = marginStart
        frameLayout.addView(dentalImageView, layoutParams)
    }

    override fun onBackPressed() {
        // In landscape, back only returns to portrait and never leaves the screen.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return
        }
        // While a test is running, leaving requires confirmation; the positive button hands
        // control to ExitDialogClickListener.
        if (testInProgress) {
            val builder1 = AlertDialog.Builder(this)
                .setTitle("Bạn đang làm bài thi")
                .setMessage("Bạn có chắc chắn muốn thoát không?")
                .setPositiveButton("Đồng ý",
                    ExitDialogClickListener(this))
                .setNegativeButton("Không", null)
            val alert11: AlertDialog = builder1.create()
            alert11.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 2 is Configuration.ORIENTATION_LANDSCAPE.
        val isInFullscreen = newConfig.orientation == 2
        val imageDrawable = if (isInFullscreen) R.drawable.ic_baseline_fullscreen_exit_24 else R.drawable.ic_baseline_fullscreen_24
        binding.btnFullscreen.setImageResource(imageDrawable)
        applyOrientation(newConfig.orientation)
        // The markers are rebuilt from presenter.scriptTimes because the bar width changes with
        // orientation; any exception from this is swallowed.
        try {
            presenter.view.setScores(presenter.scriptTimes)
        } catch (ignored: Exception) {
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * A one-shot listener: it unregisters itself on the first pre-draw, adds its flag, and returns
     * true so that the frame still draws.
     */
    class FillPreDrawListener(
        private val lyt: FrameLayout,
        private val questionActivity2: QuestionActivity2,
        private val frac: Float
    ) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            if (lyt.getViewTreeObserver().isAlive) {
                lyt.getViewTreeObserver().removeOnPreDrawListener(this)
            }
            questionActivity2.addFilView(lyt, frac)
            return true
        }
    }

    /**
     * Behaves the same as FillPreDrawListener and is registered from setProgress for a single
     * marker.
     */
    class ProgressPreDrawListener(
        private val lyt: FrameLayout,
        private val questionActivity2: QuestionActivity2,
        private val frac: Float
    ) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            if (lyt.getViewTreeObserver().isAlive) {
                lyt.getViewTreeObserver().removeOnPreDrawListener(this)
            }
            questionActivity2.addFilView(lyt, frac)
            return true
        }
    }
}
