// Stand-in for the templates' image web host, which can't be reached here: it serves the bytes
// put under each address from this machine's memory, through Glide's registry, and fails the
// load of an address it doesn't hold, as a host answers 404. The start and the tests register it;
// the app never does.
package imagehost;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalImageHost implements ModelLoader<GlideUrl, InputStream>, ModelLoaderFactory<GlideUrl, InputStream> {
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** Puts this host in place of the network for every image address that Glide loads. */
    public static LocalImageHost register(Context context) {
        LocalImageHost host = new LocalImageHost();
        Glide.get(context).getRegistry().replace(GlideUrl.class, InputStream.class, host);
        return host;
    }

    public void put(String url, byte[] bytes) {
        files.put(url, bytes);
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(url.toStringUrl()), new Fetcher(url.toStringUrl()));
    }

    @Override
    public boolean handles(GlideUrl url) {
        return true;
    }

    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
        return this;
    }

    @Override
    public void teardown() {
    }

    private final class Fetcher implements DataFetcher<InputStream> {
        private final String url;

        Fetcher(String url) {
            this.url = url;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            byte[] bytes = files.get(url);
            if (bytes == null) {
                // A missing address fails here with FileNotFoundException, whereas Glide's own
                // HTTP fetcher reports an HttpException carrying the status code.
                callback.onLoadFailed(new FileNotFoundException("404 " + url));
            } else {
                callback.onDataReady(new ByteArrayInputStream(bytes));
            }
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
