package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Opens the app database. It is built from the schema-and-data script in the app's assets, and a
 * new version rebuilds it from the same script.
 */
public class BaseOpenHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "mophong.db";
    public static final int DATABASE_VERSION = 1;
    public static final String SCRIPT = "database.sql";

    private final Context context;

    public BaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder();
        for (String line : readScript().split("\n")) {
            if (!line.trim().startsWith("--")) sql.append(line).append('\n');
        }
        // Statements end with ";" at the end of a line, so a ";" inside a text value stays in it.
        for (String statement : sql.toString().split(";\\s*\n")) {
            if (!statement.trim().isEmpty()) db.execSQL(statement.trim());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The script drops each table before creating it.
        onCreate(db);
    }

    private String readScript() {
        try (InputStream in = context.getAssets().open(SCRIPT)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read asset " + SCRIPT, e);
        }
    }
}
