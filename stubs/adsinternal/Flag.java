// Stand-in for the ads SDK's flag type: a setting that reads its default until it is set.
package adsinternal;

public class Flag {
    private volatile Object value;

    public Flag(Object defaultValue) {
        this.value = defaultValue;
    }

    public Object get() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
