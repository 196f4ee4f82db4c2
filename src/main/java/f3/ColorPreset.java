package f3;

/**
 * One colour entry of a catalogue list.
 */
public final class ColorPreset {
    /**
     * An ARGB colour int, applied as a swatch tint.
     */
    public final int color;

    public ColorPreset(int color) {
        this.color = color;
    }
}
