/*
 * Holds app-wide constants and the server addresses that the network code builds requests from.
 */
package app.config;

public class AppConfig {
    public static final String DATABASE_NAME = "movies.db";
    // Must stay 16, 24 or 32 characters (AesCrypto.isValidKeyLength).
    public static final String AES_KEY = "k3Lz2cP1r9iQ4xv7";

    // Settings: a run points them at its own server.
    public static String apiUrl = "https://films.example/";
    /**
     * Appended to apiUrl with a page number by MoviesFragment2.loadPage.
     */
    public static String moviesPath = "api/movies/page/";
    public static String requestPath = "api/request?";
    public static String URL = "https://films.example/api/promo";
}
