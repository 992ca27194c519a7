package app.movies;

// The "For you" tab. Nothing of its content is known: it has no screen.
public class ForYouFragment extends a.b.i.a.h {
}
