package v9;

import android.view.View;

import com.galromex.onthigplx.mophong.setting.SettingActivity;

import app.data.script.ScriptDao;

/** Settings row "delete data": clears the stored progress (scores, answer times, marks, test answers). */
public final class DeleteDataClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public DeleteDataClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ScriptDao.Companion.getInstance(activity).clearProgress();
    }
}
