package z9;

import android.view.View;

import com.galromex.onthigplx.mophong.test_result.TestResultAdapter;

import model.ScriptItem;

/** A tap on a row of the result: hands the row's situation to the adapter's listener. */
public final class ResultItemClickListener implements View.OnClickListener {
    public final TestResultAdapter adapter;
    public final ScriptItem script;

    public ResultItemClickListener(TestResultAdapter adapter, ScriptItem script) {
        this.adapter = adapter;
        this.script = script;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onResultClick(script);
    }
}
