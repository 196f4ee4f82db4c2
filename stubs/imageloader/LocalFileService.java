// Stand-in for the image loader's local file service, which is only created.
package imageloader;

public final class LocalFileService {
}
