/*
 * Turns rows of the favourites and history tables into Movie objects, through one shared read
 * method. Call open before either getter, because read uses the db field that open fills, and call
 * close afterwards. open rewraps runtime failures from the helper as the checked
 * java.sql.SQLException, so callers such as FavoriteActivity must catch it.
 */
package app.ads;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.sql.SQLException;
import java.util.ArrayList;

import app.config.Movie;

// Reads favourites (myfavorite2) and watch history (history2) through DatabaseHelper.
public class FavoriteDatabase {
    public final DatabaseHelper helper;
    /**
     * Null until open succeeds, so a getter called earlier throws NullPointerException.
     */
    public SQLiteDatabase db;

    public FavoriteDatabase(Context context) {
        helper = new DatabaseHelper(context);
    }

    public void open() throws SQLException {
        try {
            db = helper.getWritableDatabase();
        } catch (RuntimeException e) {
            throw new SQLException(e);
        }
    }

    public void close() {
        helper.close();
    }

    /**
     * There is no ORDER BY, so the row order is whatever SQLite returns.
     */
    public ArrayList<Movie> getFavorites(int limit) {
        return read("SELECT * FROM myfavorite2 LIMIT ?", limit);
    }

    // Newest first.
    public ArrayList<Movie> getHistory(int limit) {
        return read("SELECT * FROM history2 ORDER BY id DESC LIMIT ?", limit);
    }

    public ArrayList<Movie> read(String sql, int limit) {
        ArrayList<Movie> movies = new ArrayList<>();
        // The limit is bound as a string to the single placeholder, and SQLite converts it for
        // LIMIT. FavoriteActivity passes Integer.MAX_VALUE to get every row.
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(limit)});
        while (cursor.moveToNext()) {
            Movie movie = new Movie();
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so
            // any table read here needs all ten columns.
            movie.id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
            movie.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
            movie.description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
            movie.rate = cursor.getString(cursor.getColumnIndexOrThrow("rate"));
            movie.link = cursor.getString(cursor.getColumnIndexOrThrow("link"));
            movie.poster = cursor.getString(cursor.getColumnIndexOrThrow("poster"));
            movie.banner = cursor.getString(cursor.getColumnIndexOrThrow("banner"));
            movie.quality = cursor.getString(cursor.getColumnIndexOrThrow("quality"));
            movie.addtime = cursor.getString(cursor.getColumnIndexOrThrow("addtime"));
            movie.type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
            movies.add(movie);
        }
        cursor.close();
        return movies;
    }
}
