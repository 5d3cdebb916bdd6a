package u9;

import android.view.View;

import com.galromex.onthigplx.mophong.script.ScriptAdapter;

import model.ScriptItem;

/** A situation row: hands the item it was bound with to the adapter's listener. */
public final class ScriptItemClickListener implements View.OnClickListener {
    public final ScriptAdapter adapter;
    public final ScriptItem item;

    public ScriptItemClickListener(ScriptAdapter adapter, ScriptItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onScriptItemClick(item);
    }
}
