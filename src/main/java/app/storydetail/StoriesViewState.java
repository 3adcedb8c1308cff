/*
 * Two marker states with no data, told apart by type alone.
 */
package app.storydetail;

public abstract class StoriesViewState {

    public static final class Hidden extends StoriesViewState {
    }

    public static final class Shown extends StoriesViewState {
    }

}
