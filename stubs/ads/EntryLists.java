// Stand-in for the ads SDK's pair of entry lists, built from the two lists it is given.
package ads;

import java.util.List;

public final class EntryLists {
    private final List<ListEntry> first;
    private final List<ListEntry> second;

    public EntryLists(List<ListEntry> first, List<ListEntry> second) {
        this.first = first;
        this.second = second;
    }
}
