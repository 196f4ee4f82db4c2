// Stand-in for the ads SDK's number boxing helper.
package ads;

public final class NumberBoxes {
    private NumberBoxes() {
    }

    public static Integer box(int value) {
        return Integer.valueOf(value);
    }
}
