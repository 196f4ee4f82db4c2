// Stand-in for the ads SDK's on/off flag.
package adsinternal;

public class BooleanFlag extends Flag {
    public BooleanFlag(boolean defaultValue) {
        super(defaultValue);
    }
}
