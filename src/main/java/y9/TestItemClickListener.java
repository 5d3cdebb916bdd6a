package y9;

import android.view.View;

import com.galromex.onthigplx.mophong.test_history.TestHistoryAdapter;

import model.TestItem;

/** A tap on a row of the test list: hands the row's test to the adapter's listener. */
public final class TestItemClickListener implements View.OnClickListener {
    public final TestHistoryAdapter adapter;
    public final TestItem test;

    public TestItemClickListener(TestHistoryAdapter adapter, TestItem test) {
        this.adapter = adapter;
        this.test = test;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onTestClick(test);
    }
}
