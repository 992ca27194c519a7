/*
 * One pager entry. number is parsed to an int on tap, and label is the button text.
 */
package app.config;

public class Page {
    public String number;
    public String label;
}
