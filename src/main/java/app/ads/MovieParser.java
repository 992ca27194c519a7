/*
 * Parses one page response body into Movie objects, one per element of its top-level data array.
 * getJSONArray throws JSONException when data is absent or not an array, and the same happens when
 * the body is not a JSON object. optString gives an empty string for any missing field, so a
 * partial item still yields a Movie.
 */
package app.ads;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.config.Movie;

// Reads the movies of one page response, from its "data" array.
public class MovieParser {
    public final String json;

    public MovieParser(String json) {
        this.json = json;
    }

    public ArrayList<Movie> parse() throws JSONException {
        JSONArray data = new JSONObject(json).getJSONArray("data");
        ArrayList<Movie> movies = new ArrayList<>();
        // An empty data array gives an empty list.
        for (int i = 0; i < data.length(); i++) {
            JSONObject obj = data.getJSONObject(i);
            Movie movie = new Movie();
            movie.id = obj.optString("id");
            movie.title = obj.optString("title");
            movie.description = obj.optString("description");
            movie.rate = obj.optString("rate");
            movie.link = obj.optString("link");
            movie.poster = obj.optString("poster");
            movie.banner = obj.optString("banner");
            movie.quality = obj.optString("quality");
            movie.addtime = obj.optString("addtime");
            movie.type = obj.optString("type");
            movies.add(movie);
        }
        return movies;
    }
}
