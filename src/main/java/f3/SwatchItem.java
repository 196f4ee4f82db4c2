package f3;

/**
 * One colour entry of a catalogue list.
 */
public final class SwatchItem {
    /**
     * An ARGB colour int for a swatch list.
     */
    public final int color;

    public SwatchItem(int color) {
        this.color = color;
    }
}
