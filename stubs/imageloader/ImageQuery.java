// Stand-in for the image loader's bitmap pool type, only held in a field.
package imageloader;

public interface ImageQuery {
}
