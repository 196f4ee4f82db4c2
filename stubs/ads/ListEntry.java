// Stand-in for the ads SDK's list entry type: an item that goes into an entry list.
package ads;

public interface ListEntry {
}
