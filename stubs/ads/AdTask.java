// Stand-in for the ads SDK's unit of background work: something that can be run once handed on.
package ads;

public interface AdTask extends Runnable {
}
