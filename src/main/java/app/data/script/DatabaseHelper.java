/*
 * Opens the app's SQLite database through BaseOpenHelper. The constructor and onUpgrade only
 * reject null arguments, and upgrades pass to the base class unchanged.
 */
package app.data.script;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;
import sqlite.BaseOpenHelper;

public final class DatabaseHelper extends BaseOpenHelper {
    public DatabaseHelper(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        super.onUpgrade(db, oldVersion, newVersion);
    }
}
