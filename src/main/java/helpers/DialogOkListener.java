package helpers;

import android.content.DialogInterface;

/** The dialog's OK button: closes the dialog. */
public final class DialogOkListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
