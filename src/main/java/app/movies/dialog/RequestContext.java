/*
 * A mutable holder shared by the request dialog's listeners. url stays null until set.
 */
package app.movies.dialog;

// Shared by the buttons of the request dialog: the address the last request went to.
public class RequestContext {
    public String url;
}
