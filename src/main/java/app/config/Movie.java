/*
 * A plain holder for one movie's strings. It is Serializable so it can travel as the "movie"
 * intent extra.
 */
package app.config;

import java.io.Serializable;

public class Movie implements Serializable {
    public String id;
    public String title;
    public String description;
    public String rate;
    public String link;
    public String poster;
    public String banner;
    public String quality;
    public String addtime;
    public String type;
}
