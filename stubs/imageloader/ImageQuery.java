// Stand-in for the image loader's query type, only held in a field.
package imageloader;

public interface ImageQuery {
}
