package f3;

/**
 * One colour entry of a catalogue list.
 */
public final class ColorItem {
    /**
     * An ARGB colour int, as setColorFilter takes it.
     */
    public final int color;

    public ColorItem(int color) {
        this.color = color;
    }
}
