/*
 * Wraps SQLiteOpenHelper around a database file that is copied from assets. createDataBase must
 * run before the first getReadableDatabase or getWritableDatabase. If the helper opens first, it
 * creates an empty file, and the exists check then skips the copy.
 */
package app.ui;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the shayari database, which ships in assets and is copied on first open.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "shayari.db";
    public final Context context;

    public DatabaseHelper(Context context) {
        // Version 1 and empty onCreate/onUpgrade: the schema and data come from the copied file,
        // not from SQL run here.
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /** Copies the bundled database into place unless it is there already. */
    public void createDataBase() throws SQLException {
        File file = context.getDatabasePath(DB_NAME);
        if (file.exists()) {
            return;
        }
        // The databases directory may not exist before any database has been opened, and
        // FileOutputStream would fail without it.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop. Each pass writes only the n
            // bytes actually read.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Removes a partly written file so the next call copies again rather than treating it
            // as present.
            file.delete();
            throw new SQLException("Could not copy " + DB_NAME, e);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
