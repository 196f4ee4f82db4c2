// Stand-in for the ads SDK's start-up listener: told once the SDK has finished initializing.
package adsclient;

public interface InitializationListener {
    void onInitializationComplete(Object status);
}
