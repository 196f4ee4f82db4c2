// Stand-in for the ads SDK's logging flags. VERBOSE is off by default; a test can set it.
package adsinternal;

public enum LogFlags {
    VERBOSE(false);

    private volatile Object value;

    LogFlags(Object defaultValue) {
        this.value = defaultValue;
    }

    public Object value() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
