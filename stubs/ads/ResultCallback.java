// Stand-in for the ads SDK's result callback: given the value on success, the error on failure.
package ads;

public interface ResultCallback {
    void accept(Object value);

    void onFailure(Throwable error);
}
