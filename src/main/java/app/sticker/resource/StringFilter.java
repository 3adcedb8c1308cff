/*
 * Tests single strings, answering whether each value is accepted.
 */
package app.sticker.resource;

public interface StringFilter {
    boolean accept(String value);
}
