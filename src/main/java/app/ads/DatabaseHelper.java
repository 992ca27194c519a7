/*
 * Opens the app's SQLite database at schema version 10 and creates two tables with identical
 * columns, myfavorite2 and history2. Each CREATE runs in its own try, so a failure of one does not
 * stop the other. Every successful create sets the "createdb" flag in the "xxx" preferences.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.config.AppConfig;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = AppConfig.DATABASE_NAME;
    public Context context;

    public DatabaseHelper(Context context) {
        // Raising this version number is what makes SQLiteOpenHelper call onUpgrade on existing
        // installs.
        super(context, DB_NAME, null, 10);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // id is an INTEGER PRIMARY KEY and so serves as the SQLite rowid; the other nine
            // columns, including rate and addtime, are all TEXT.
            String favorite = "CREATE TABLE myfavorite2(id INTEGER PRIMARY KEY," +
                    "title TEXT,"+
                    "description TEXT," +
                    "rate TEXT," +
                    "link TEXT," +
                    "poster TEXT,"+
                    "banner TEXT," +
                    "quality TEXT," +
                    "addtime TEXT," +
                    "type TEXT"+
                    ")";
            db.execSQL(favorite);
            // commit writes the flag synchronously, and it runs only when execSQL did not throw.
            context.getSharedPreferences("xxx", Context.MODE_PRIVATE).edit().putBoolean("createdb", true).commit();
        } catch (Exception ignored) {
        }


        try {
            String history = "CREATE TABLE history2(id INTEGER PRIMARY KEY," +
                    "title TEXT,"+
                    "description TEXT," +
                    "rate TEXT," +
                    "link TEXT," +
                    "poster TEXT,"+
                    "banner TEXT," +
                    "quality TEXT," +
                    "addtime TEXT," +
                    "type TEXT"+
                    ")";
            db.execSQL(history);
            context.getSharedPreferences("xxx", Context.MODE_PRIVATE).edit().putBoolean("createdb", true).commit();
        } catch (Exception ignored) {
        }



    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No table is dropped: onCreate adds the tables that are missing, and the CREATE of an
        // existing one fails inside its try, so saved favourites and history are kept.
        onCreate(db);
    }
}
