/*
 * Shows a sequence of script items one at a time, each with a streamed video, a title, a score, a
 * bookmark icon and previous/next controls, and rearranges the screen between portrait and
 * landscape. onCreate builds an adaptive banner, reads the mode and the starting item from the
 * intent, fills sScripts for that mode and finds the starting position. loadQuestion then releases
 * any previous ExoPlayer, builds a new one for the current item and resets the controls. The
 * button listeners receive this activity and share its public state: current_id, sScripts, script
 * and simpleExoPlayer. applyOrientation and onConfigurationChanged swap layout weights and redraw
 * the range marker when the screen rotates.
 */
package com.galromex.onthigplx.mophong.practice_question

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.percentlayout.widget.PercentRelativeLayout

import app.data.script.ScriptDao

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import base.BaseActivity

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.galromex.onthigplx.mophong.R

import databinding.ActivityQuestionBinding
import databinding.ActivityQuestionBinding2

import dialog.HintDialog

import com.google.common.collect.ImmutableList

import java.util.ArrayList

import model.ScriptItem

import ui.practice.AdLoadedListener
import ui.practice.BackPressListener
import ui.practice.ForwardBookmarkClickListener as BookmarkLandClickListener
import ui.practice.BookmarkToggleListener
import ui.practice.CaptionToggleListener
import ui.practice.ForwardNextClickListener as NextLandClickListener
import ui.practice.NextQuestionListener
import ui.practice.OrientationToggleListener
import ui.practice.PlayButtonListener
import ui.practice.ForwardPreviousClickListener as PrevLandClickListener
import ui.practice.PreviousQuestionListener
import ui.practice.ForwardResetClickListener as RefreshLandClickListener
import ui.practice.ResetProgressListener
import ui.practice.ShowDialogListener
import ui.practice.ForwardSubmitClickListener as SpaceLandClickListener
import ui.practice.ForwardPlayClickListener as StartLandClickListener
import ui.practice.SubmitAnswerListener

/**
 * Implements Player.Listener so that onPlaybackStateChanged can drive the loading spinner, because
 * every player built in loadQuestion registers this activity as its listener.
 */
class QuestionActivity : BaseActivity<ActivityQuestionBinding2>(), Player.Listener {

    /**
     * Starts as the intent's item, then loadQuestion replaces it with sScripts[current_id];
     * HintDialog is also built from it.
     */
    lateinit var script: ScriptItem
    /**
     * Only assigned in onConfigurationChanged, so the isInitialized check there must stay.
     */
    lateinit var hintDialog: HintDialog
    /**
     * A missing EXTRA_MODE becomes the text "null" through toString, which matches no mode branch
     * and leaves sScripts empty, but loadQuestion needs at least one item.
     */
    lateinit var load_mode: String
    /**
     * Replaced on every loadQuestion call, and pausePlayer releases the previous instance first.
     */
    lateinit var simpleExoPlayer: ExoPlayer
    @JvmField
    var current_id = DEFAULT_INDEX
    /**
     * Filled once in onCreate and never cleared, so the position shown as "n/size" stays stable.
     */
    @JvmField
    val sScripts = ArrayList<ScriptItem>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun inflateBinding() = ActivityQuestionBinding2.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dynamic Banner setup
        val adView = AdView(this)
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        // Before the first layout pass this width is usually 0, so the fallback below is the
        // normal path in onCreate.
        var adWidth = binding.contentQuestion.containerAd.width.toFloat()
        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidth == 0f) {
            adWidth = outMetrics.widthPixels.toFloat()
        }

        // Converts pixels to dp for the adaptive size, for example 1080 px at density 2.75 gives
        // 392 dp.
        val adWidthDp = (adWidth / density).toInt()
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthDp)
        adView.setAdSize(adSize)
        adView.setAdUnitId(getString(R.string.adViewBanner))
        adView.setAdListener(AdLoadedListener(this))
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        binding.contentQuestion.containerAd.addView(adView)

        // load_mode must be read before applyOrientation, because the landscape branch checks it
        // for MODE_VIEW_ONLY.
        setSupportActionBar(binding.toolbarLayout.toolbar)

        load_mode = intent.getStringExtra("EXTRA_MODE").toString()
        applyOrientation(resources.configuration.orientation)
        // The !! throws if the intent has no script item, since loadQuestion and the search below
        // both need it.
        script = intent.getParcelableExtra("EXTRA_SCRIPT_ITEM")!!
        // Each mode picks a different DAO query; view-only and test modes show only the passed
        // item, so the navigation buttons get hidden.
        when (load_mode) {
            "MODE_NORMAL" -> sScripts.addAll(ScriptDao.getInstance(this)
                .getScriptsBySubject(script.subjectId))
            "MODE_WRONG" -> sScripts.addAll(ScriptDao.getInstance(this).unscoredScripts)
            "MODE_MARKED" -> sScripts.addAll(ScriptDao.getInstance(this).markedScripts)
            "MODE_TIP" -> sScripts.addAll(ScriptDao.getInstance(this).allScripts)
            "MODE_DIFFICULT" -> sScripts.addAll(ScriptDao.getInstance(this).defaultScripts)
            "MODE_BAD_SCORE" -> sScripts.addAll(ScriptDao.getInstance(this).answeredWrongScripts)
            "MODE_VIEW_ONLY", "MODE_TEST" -> sScripts.add(script)
        }
        // Each non-matching entry resets current_id to 0 and a match breaks out, so the first
        // match wins and no match leaves 0; for ids [5, 8, 12] and script id 8 the result is 1.
        if (sScripts.isNotEmpty()) {
            for (i in sScripts.indices) {
                if (sScripts[i].id == script.id) {
                    current_id = i
                    break
                } else current_id = DEFAULT_INDEX
            }
        } else current_id = DEFAULT_INDEX
        // Must run after sScripts is filled, because it indexes the list with current_id.
        loadQuestion()

        // Each portrait control and its landscape twin get their own listener, and each listener
        // is built with this activity.
        binding.contentQuestion.btnSpace.setOnClickListener(SubmitAnswerListener(this))
        binding.contentQuestion.btnSpaceLand.setOnClickListener(SpaceLandClickListener(this))

        binding.contentQuestion.btnStart.setOnClickListener(PlayButtonListener(this))
        binding.contentQuestion.btnStartLand.setOnClickListener(StartLandClickListener(this))

        binding.contentQuestion.btnRefresh.setOnClickListener(ResetProgressListener(this))
        binding.contentQuestion.btnRefreshLand.setOnClickListener(RefreshLandClickListener(this))

        binding.contentQuestion.btnNext.setOnClickListener(NextQuestionListener(this))
        binding.contentQuestion.btnNextLand.setOnClickListener(NextLandClickListener(this))

        binding.contentQuestion.btnPrev.setOnClickListener(PreviousQuestionListener(this))
        binding.contentQuestion.btnPrevLand.setOnClickListener(PrevLandClickListener(this))

        binding.contentQuestion.ivBookMark.setOnClickListener(BookmarkToggleListener(this))
        binding.contentQuestion.ivBookMarkLand.setOnClickListener(BookmarkLandClickListener(this))

        binding.contentQuestion.btnFullscreen.setOnClickListener(OrientationToggleListener(this))
        binding.contentQuestion.btnCaptionLand.setOnClickListener(CaptionToggleListener(this))

        binding.contentQuestion.ivBack.setOnClickListener(BackPressListener(this))

        binding.contentQuestion.tvHint.setOnClickListener(ShowDialogListener(this))
    }

    /**
     * Each call rebuilds the player and resets every per-question control, so listeners can move
     * between items just by changing current_id and calling it.
     */
    fun loadQuestion() {
        script = sScripts[current_id]
        // Only the value 1 shows the filled icon; every other value shows the outline.
        if (script.marked == 1) {
            binding.contentQuestion.ivBookMark.setImageResource(R.drawable.ic_baseline_bookmark_full_24)
            binding.contentQuestion.ivBookMarkLand.setImageResource(R.drawable.ic_baseline_bookmark_full_24)
        } else {
            binding.contentQuestion.ivBookMark.setImageResource(R.drawable.ic_baseline_bookmark_border_24)
            binding.contentQuestion.ivBookMarkLand.setImageResource(R.drawable.ic_baseline_bookmark_border_24)
        }
        // Releases the old player before simpleExoPlayer is reassigned; on the first call nothing
        // is initialized yet, so nothing happens.
        pausePlayer()

        val builder = ExoPlayer.Builder(this)
        // Seek steps of 100 ms give fine control when moving through the clip.
        builder.setSeekBackIncrementMs(100L)
        builder.setSeekForwardIncrementMs(100L)
        simpleExoPlayer = builder.build()
        // Without this listener the loading view made visible below would never be hidden.
        simpleExoPlayer.addListener(this)
        binding.contentQuestion.loading.visibility = View.VISIBLE
        binding.contentQuestion.videoView.player = simpleExoPlayer

        binding.contentQuestion.controls.setShowMultiWindowTimeBar(true)
        // The custom controls drive the same player as the video view, so both stay in sync.
        binding.contentQuestion.controls.player = binding.contentQuestion.videoView.player

        // The URL is the base string with the script id and ".mp4" added, for example base +
        // "42.mp4" for id 42.
        val url = "${getString(R.string.video_base_url)}${script.id}.mp4"
        val mediaItemBuilder = MediaItem.Builder()
        mediaItemBuilder.setUri(Uri.parse(url))
        simpleExoPlayer.setMediaItems(ImmutableList.of(mediaItemBuilder.build()))
        simpleExoPlayer.prepare()
        // Repeat mode 0 is Player.REPEAT_MODE_OFF; the player is prepared at position 0 but waits
        // for the start button because playWhenReady is false.
        simpleExoPlayer.setRepeatMode(0)
        simpleExoPlayer.seekTo(0)
        simpleExoPlayer.setPlayWhenReady(false)

        // Hides the range marker left over from the previous item; showRangeMarker makes it
        // visible again.
        binding.contentQuestion.controls.visibility = View.INVISIBLE
        binding.contentQuestion.controls.findViewById<View>(R.id.view_range_bottom).visibility =
            View.INVISIBLE
        binding.contentQuestion.btnRefresh.visibility = View.GONE
        binding.contentQuestion.btnRefreshLand.visibility = View.GONE
        binding.contentQuestion.btnStart.visibility = View.VISIBLE
        binding.contentQuestion.btnStartLand.visibility = View.VISIBLE
        // Re-enables submit for the new item, since an earlier answer may have changed its state.
        binding.contentQuestion.btnSpace.isEnabled = true
        binding.contentQuestion.btnSpace.setBackgroundResource(R.drawable.bg_cta_button)
        binding.contentQuestion.btnSpaceLand.isEnabled = true
        binding.contentQuestion.btnSpaceLand.setBackgroundResource(R.drawable.bg_cta_button)

        val sim = "Tình huống số ${script.id}: ${script.description}"
        binding.contentQuestion.title1.text = sim
        binding.contentQuestion.title1Land.text = sim

        // The size check must come first, because a single item is both index 0 and the last
        // index; with three items, index 0 hides previous, index 2 hides next and index 1 shows
        // both.
        when {
            sScripts.size == 1 -> {
                binding.contentQuestion.btnPrev.visibility = View.INVISIBLE
                binding.contentQuestion.btnPrevLand.visibility = View.INVISIBLE
                binding.contentQuestion.btnNext.visibility = View.INVISIBLE
                binding.contentQuestion.btnNextLand.visibility = View.INVISIBLE
            }
            current_id == DEFAULT_INDEX -> {
                binding.contentQuestion.btnPrev.visibility = View.INVISIBLE
                binding.contentQuestion.btnPrevLand.visibility = View.INVISIBLE
                binding.contentQuestion.btnNext.visibility = View.VISIBLE
                binding.contentQuestion.btnNextLand.visibility = View.VISIBLE
            }
            current_id == sScripts.size - 1 -> {
                binding.contentQuestion.btnNext.visibility = View.INVISIBLE
                binding.contentQuestion.btnNextLand.visibility = View.INVISIBLE
                binding.contentQuestion.btnPrev.visibility = View.VISIBLE
                binding.contentQuestion.btnPrevLand.visibility = View.VISIBLE
            }
            else -> {
                binding.contentQuestion.btnNext.visibility = View.VISIBLE
                binding.contentQuestion.btnNextLand.visibility = View.VISIBLE
                binding.contentQuestion.btnPrev.visibility = View.VISIBLE
                binding.contentQuestion.btnPrevLand.visibility = View.VISIBLE
            }
        }
        // A non-zero markTime is treated as already scored and shown out of 5; otherwise the score
        // text is cleared.
        if (script.markTime.toInt() != 0) {
            val s1 = "${script.score}/5"
            binding.contentQuestion.tvScore.text = s1
            binding.contentQuestion.tvScoreLand.text = s1
        } else {
            binding.contentQuestion.tvScore.text = ""
            binding.contentQuestion.tvScoreLand.text = ""
        }
        "${current_id + 1}/${sScripts.size}".apply {
            binding.contentQuestion.index.text = this
            binding.contentQuestion.indexLand.text = this
        }
    }

    /**
     * Landscape puts the video and the second pane side by side; portrait stacks them as two equal
     * halves.
     */
    private fun applyOrientation(mode: Int) {
        if (mode == Configuration.ORIENTATION_LANDSCAPE) {
            binding.contentQuestion.root.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
            )
            binding.contentQuestion.root.orientation = LinearLayout.HORIZONTAL
            binding.contentQuestion.frameVideoView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
            ).also {
                // With weight 1 and width 0, the video frame takes all horizontal space left in
                // the row.
                it.width = 0
                it.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            binding.contentQuestion.viewTwo.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                0f
            ).also {
                // Weight 0 with width 0 gives the second pane no width in landscape.
                it.width = 0
                it.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            binding.contentQuestion.btnFullscreen.setImageResource(R.drawable.ic_baseline_fullscreen_exit_24)
            binding.contentQuestion.viewActionLand.visibility = View.VISIBLE
            binding.contentQuestion.viewTextLand.visibility = View.VISIBLE
            // Shown first and then hidden again only in view-only mode, so that mode gets the
            // caption text without the landscape action row.
            if (load_mode == "MODE_VIEW_ONLY") {
                binding.contentQuestion.viewActionLand.visibility = View.GONE
            }
            // Hides the navigation and status bars for full-screen video; the portrait branch
            // restores them.
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            or View.SYSTEM_UI_FLAG_FULLSCREEN) // hide status bar

            binding.contentQuestion.videoView
                .setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
            resetVideoLayout()
            binding.contentQuestion.btnCaptionLand.visibility = View.VISIBLE
            binding.contentQuestion.ivBookMarkLand.visibility = View.VISIBLE
            // The banner is hidden in landscape and shown again in portrait.
            binding.contentQuestion.containerAd.visibility = View.GONE
        } else {
            binding.contentQuestion.root.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
            )
            binding.contentQuestion.root.orientation = LinearLayout.VERTICAL

            binding.contentQuestion.frameVideoView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                0.5f
            ).also {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Height 0 with weight 0.5 splits the vertical space evenly between video and
                // pane.
                it.height = 0
            }
            binding.contentQuestion.viewTwo.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                0.5f
            ).also {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = 0
            }
            binding.contentQuestion.btnFullscreen.setImageResource(R.drawable.ic_baseline_fullscreen_24)
            binding.contentQuestion.viewActionLand.visibility = View.GONE
            binding.contentQuestion.viewTextLand.visibility = View.GONE
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

            binding.contentQuestion.videoView
                .setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
            resetVideoLayout()
            binding.contentQuestion.btnCaptionLand.visibility = View.GONE
            binding.contentQuestion.ivBookMarkLand.visibility = View.GONE
            binding.contentQuestion.bannerLandscapeFrame.visibility = View.GONE
            binding.contentQuestion.containerAd.visibility = View.VISIBLE
        }
        // Both views need a new layout pass so the replaced layout params take effect.
        binding.contentQuestion.root.requestLayout()
        binding.contentQuestion.frameVideoView.requestLayout()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Keeps the fullscreen icon in step with the new orientation.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.contentQuestion.btnFullscreen.setImageResource(R.drawable.ic_baseline_fullscreen_exit_24)
        } else {
            binding.contentQuestion.btnFullscreen.setImageResource(R.drawable.ic_baseline_fullscreen_24)
        }
        // A dialog that is showing is rebuilt so it is laid out again for the new configuration,
        // using the current script.
        if (::hintDialog.isInitialized && hintDialog.isShowing) {
            hintDialog.dismiss()
            hintDialog = HintDialog(this, script)
            hintDialog.show()
        }
        applyOrientation(newConfig.orientation)
        try {
            if (binding.contentQuestion.controls
                    .findViewById<View>(R.id.view_range_bottom).visibility
                == View.VISIBLE) {
                // The item is read again from the DAO so the marker uses its stored times. Start
                // and end are converted to milliseconds, for example 3.5 becomes 3500.
                val scriptItem =
                    ScriptDao.getInstance(this).getScriptById(script.id)[0]
                val markTime = scriptItem.markTime
                val startTime = (scriptItem.startTime * 1000F).toLong()
                val stopTime = (scriptItem.endTime * 1000F).toLong()
                // The marker is redrawn because the frame width changes with orientation. Any
                // exception in this block is swallowed, so rotation goes on even if the lookup or
                // the player fails.
                showRangeMarker(markTime, startTime, stopTime, simpleExoPlayer.duration)
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * Shows the marker at once but defers positioning to the next pre-draw, so measuredWidth
     * already reflects the new layout. The listener removes itself, so it runs once per call.
     * duration must be positive for the ratios to make sense.
     */
    fun showRangeMarker(markTime: Long, startTime: Long, stopTime: Long, duration: Long) {
        binding.contentQuestion.controls
            .findViewById<View>(R.id.view_range_bottom).visibility = View.VISIBLE
        val frameLayout = binding.contentQuestion.frameVideoView
        frameLayout.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (frameLayout.viewTreeObserver.isAlive) frameLayout.viewTreeObserver.removeOnPreDrawListener(this)
                frameLayout.apply {
                    val start = startTime.toFloat() / duration.toFloat()
                    val end = stopTime.toFloat() / duration.toFloat()
                    val mark = markTime.toFloat() / duration.toFloat()
                    val viewRange = binding.contentQuestion.controls
                        .findViewById<View>(R.id.view_range)
                    // The track length is the frame width minus 16 dp, where densityDpi / 160 is
                    // the pixels per dp. Example: a width of 1000 at densityDpi 320 gives 1000 -
                    // 32 = 968.
                    val viewRangeLength =
                        (measuredWidth - this@QuestionActivity.resources.displayMetrics.densityDpi / 160F * 16F).toInt()
                            .toFloat()
                    // Continuing the example with duration 20000 and start 5000: the ratio is
                    // 0.25, so x = 968 × 0.25 - 16 = 226.
                    val viewRangeX = viewRangeLength * start - this@QuestionActivity.resources
                        .displayMetrics.densityDpi / 160F * 8F
                    viewRange.translationX = viewRangeX
                    val layoutParams = viewRange.layoutParams
                    // With stop 10000 the end ratio is 0.5, so the range width is (0.5 - 0.25) ×
                    // 968 = 242.
                    layoutParams.width = ((end - start) * viewRangeLength).toInt()
                    viewRange.layoutParams = layoutParams
                    val viewMark = binding.contentQuestion.controls
                        .findViewById<View>(R.id.mark)
                    // Uses the same 8 dp offset as the range, so the mark lines up on the same
                    // track.
                    val viewMarkX = viewRangeLength * mark - this@QuestionActivity.resources
                        .displayMetrics.densityDpi / 160F * 8F
                    viewMark.translationX = viewMarkX
                }
                // Returning true lets the current frame draw with the new positions.
                return true
            }
        })
    }

    /**
     * A released ExoPlayer cannot be reused, so after this call loadQuestion must build a new one;
     * the isInitialized guard covers calls before any player exists.
     */
    fun pausePlayer() {
        if (::simpleExoPlayer.isInitialized) {
            simpleExoPlayer.stop()
            simpleExoPlayer.release()
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        // show the spinner while buffering
        binding.contentQuestion.loading.visibility = if (state == 2) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun resetVideoLayout() {
        val videoPlayer = binding.contentQuestion.videoView
        // The cast needs the video view's parent to be a PercentRelativeLayout; the aspect ratio
        // is then set to 1 and the view is laid out again.
        val layoutParams = videoPlayer.layoutParams as PercentRelativeLayout.LayoutParams
        layoutParams.percentLayoutInfo.aspectRatio = 1f
        videoPlayer.requestLayout()
    }

    override fun onBackPressed() {
        // In landscape, back rotates to portrait instead of leaving, and sets the requested
        // orientation to portrait from then on.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            if (load_mode == "MODE_TEST") {
            }
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_question, menu)
        // The tips item is hidden in test mode.
        val item: MenuItem = menu.findItem(R.id.action_tips)
        item.isVisible = load_mode != "MODE_TEST"
        return true
    }

    override fun onDestroy() {
        // Releases the player so it does not outlive the activity.
        pausePlayer()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Tips is consumed here with no action.
            R.id.action_tips -> {

                return true
            }
            // The toolbar's home button goes through onBackPressed, so the landscape-to-portrait
            // rule applies to it too.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
