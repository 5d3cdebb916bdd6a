package listener;

import android.view.View;

import com.galromex.onthigplx.mophong.tip.TipAdapter;

import model.ScriptItem;

/** A tip card's thumbnail: hands the item it was bound with to the adapter's listener to practise it. */
public final class ThumbnailClickListener implements View.OnClickListener {
    public final TipAdapter adapter;
    public final ScriptItem item;

    public ThumbnailClickListener(TipAdapter adapter, ScriptItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onStartQuestion(item);
    }
}
