package app.spiral.state;

/**
 * Sent when the hue of the selected spiral item changes; carries the hue in degrees.
 */
public final class SpiralItemEditedEvent {

    public final int hue;

    public SpiralItemEditedEvent(int hue) {
        this.hue = hue;
    }

    public final int getHue() {
        return hue;
    }
}
