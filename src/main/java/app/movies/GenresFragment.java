package app.movies;

// The "Genres" tab. Nothing of its content is known: it has no screen.
public class GenresFragment extends a.b.i.a.h {
}
