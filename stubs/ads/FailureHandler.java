// Stand-in for the ads SDK's failure hook: told when an operation has failed.
package ads;

public interface FailureHandler {
    void handleFailure();
}
