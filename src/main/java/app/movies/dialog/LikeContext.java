package app.movies.dialog;

// Shared by the buttons of the Like dialog; it holds nothing yet.
public class LikeContext {
}
