package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galromex.onthigplx.mophong.R;

import model.ScriptItem;

/**
 * Shows one situation's hint: its hint image (the thumbnail) and its text, the tip when the item has
 * one, else the description. Tapping outside or Back closes it.
 */
public final class HintDialog extends Dialog {
    public final ScriptItem item;

    public HintDialog(Context context, ScriptItem item) {
        super(context);
        this.item = item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_hint);
        ImageView image = findViewById(R.id.img_hint);
        Glide.with(getContext()).load(item.thumbnail).into(image);
        TextView text = findViewById(R.id.tv_hint);
        text.setText(item.tip != null && !item.tip.isEmpty() ? item.tip : item.description);
    }
}
