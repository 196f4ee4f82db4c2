package f3;

/**
 * One colour entry of a catalogue list.
 */
public final class ShadowColorItem {
    /**
     * An ARGB colour int for the shadow choices.
     */
    public final int color;

    public ShadowColorItem(int color) {
        this.color = color;
    }
}
