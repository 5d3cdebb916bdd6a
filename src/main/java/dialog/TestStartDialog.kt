package dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.galromex.onthigplx.mophong.R

/**
 * The exam's start dialog: the rules in tvContent and a start button that runs startCallback and closes.
 */
class TestStartDialog(context: Context, private val startCallback: () -> Unit) : Dialog(context) {
    val tvContent: TextView

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_test_start)
        tvContent = findViewById(R.id.tv_content)
        findViewById<Button>(R.id.btn_start).setOnClickListener {
            startCallback()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adjustLayout()
    }

    /** Sizes the dialog for the screen's orientation: most of the width in portrait, less in landscape. */
    fun adjustLayout() {
        val metrics = context.resources.displayMetrics
        val landscape = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val width = (metrics.widthPixels * if (landscape) 0.6f else 0.9f).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
