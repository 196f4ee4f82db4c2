package f3;

/**
 * A blank slot of a catalogue list.
 */
public final class EmptyItem {
}
