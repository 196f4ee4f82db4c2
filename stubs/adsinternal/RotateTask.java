// Stand-in for the ads SDK's rotate gesture task; the app only creates it.
package adsinternal;

public final class RotateTask {
}
