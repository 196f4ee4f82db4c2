// Stand-in for the ads SDK's request details, which the app passes through unread.
package adsinternal;

public class AdRequestInfo {
}
