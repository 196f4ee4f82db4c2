/*
 * Saves the current sticker canvas as an image and reports the outcome in a toast. The constructor
 * captures the view's drawing cache on the calling thread. doInBackground then compresses that
 * bitmap into shared storage. onPostExecute closes the progress dialog, turns the cache off again
 * and shows the returned message. The cache stays enabled until that last step, so the captured
 * bitmap remains available throughout the write.
 */
package k3;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.brarovan.a3dlogomaker.sticker.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class SaveLogoTask extends AsyncTask<Void, Void, String> {
    public ProgressDialog progressDialog;
    public View view;
    public Bitmap bitmap;
    public Context context;

    public SaveLogoTask(Context context, StickerView stickerView) {
        view = stickerView;
        stickerView.setDrawingCacheEnabled(true);
        bitmap = stickerView.getDrawingCache();
        this.context = context;
    }

    @Override
    public final void onPreExecute() {
        progressDialog = new ProgressDialog(view.getContext());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setMessage("Saving........");
        progressDialog.show();
    }

    @Override
    public final String doInBackground(Void... params) {
        String str;
        try {
            // From Android Q on, the image goes through MediaStore as a JPEG under
            // Pictures/3DLogo; older versions write a PNG file directly to external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver contentResolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Logo_" + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "3DLogo");
                Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // A failed insert returns a null uri, so this line throws and the outer catch
                // reports the save as failed.
                Objects.requireNonNull(uri);
                try (OutputStream fos = contentResolver.openOutputStream(uri)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    Objects.requireNonNull(fos);
                }
            } else {
                File file = new File(new StringBuilder().append(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator).append("FF LOGO").toString());
                if (!file.exists()) {
                    file.mkdir();
                }
                try {
                    // The millisecond timestamp gives each PNG a distinct name in the FF LOGO
                    // folder.
                    FileOutputStream out = new FileOutputStream(new File(file, "Logo_" + System.currentTimeMillis() + ".png"));
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    // On this path the toast shows the IOException's own message instead of the
                    // failure text.
                    return e.getMessage();
                }
            }
            str = "Image Saved Successfully";
        } catch (Exception e) {
            str = "Image Not Saved Successfully";
        }
        return str;
    }

    @Override
    public final void onPostExecute(String result) {
        progressDialog.dismiss();
        view.setDrawingCacheEnabled(false);
        Toast.makeText(view.getContext(), result, Toast.LENGTH_SHORT).show();
    }
}
