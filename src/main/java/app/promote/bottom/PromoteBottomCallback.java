package app.promote.bottom;

/**
 * Callback for the promote view.
 */
public interface PromoteBottomCallback {
    /**
     * Invoked when the promote view is clicked, and it receives no details of the click.
     */
    public void onClick();
}
