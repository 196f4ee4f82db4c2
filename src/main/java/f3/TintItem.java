package f3;

/**
 * One colour entry of a catalogue list.
 */
public final class TintItem {
    /**
     * An ARGB colour int from tintColors.
     */
    public final int color;

    public TintItem(int color) {
        this.color = color;
    }
}
