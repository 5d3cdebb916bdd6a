package listener;

import android.view.View;

import com.galromex.onthigplx.mophong.tip.TipAdapter;

import model.ScriptItem;

/** A tip card: hands the item it was bound with to the adapter's listener to show its details. */
public final class ContainerClickListener implements View.OnClickListener {
    public final TipAdapter adapter;
    public final ScriptItem item;

    public ContainerClickListener(TipAdapter adapter, ScriptItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onShowDetails(item);
    }
}
