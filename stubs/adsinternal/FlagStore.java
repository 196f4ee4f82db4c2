// Stand-in for the ads SDK's flag value store: looks up the current value of a flag.
package adsinternal;

public final class FlagStore {
    public Object get(Flag flag) {
        return flag.get();
    }
}
