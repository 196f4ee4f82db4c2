/*
 * Queries MediaStore on a background thread for images whose relative path is Pictures/3DLogo or a
 * folder below it. On the main thread, onPostExecute copies the found file paths into
 * LogoCatalog.savedImagePaths. It then gives the grid a new SavedLogosAdapter that holds that same
 * static list, not a copy.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import adapters.SavedLogosAdapter;
import k3.LogoCatalog;

/**
 * Finds the logos that SaveLogoTask saved (Pictures/3DLogo) and shows them in My Work's grid.
 */
public final class SavedLogosLoader extends AsyncTask<Void, Void, ArrayList<String>> {
    public final Context context;
    public final Activity activity;
    public final RecyclerView recyclerView;

    public SavedLogosLoader(Context context, Activity activity, RecyclerView recyclerView) {
        this.context = context;
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public final ArrayList<String> doInBackground(Void... params) {
        ArrayList<String> paths = new ArrayList<>();
        // File.separator is "/" on Android, which gives "Pictures/3DLogo".
        String folder = "Pictures" + File.separator + "3DLogo";
        // The equality test matches the folder exactly. The LIKE pattern "Pictures/3DLogo/%"
        // matches subfolders and also a stored value with a trailing slash, such as
        // "Pictures/3DLogo/". The RELATIVE_PATH column exists from API 29.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, MediaStore.MediaColumns.RELATIVE_PATH + " = ? OR "
                        + MediaStore.MediaColumns.RELATIVE_PATH + " LIKE ?",
                new String[]{folder, folder + "/%"}, null)) {
            // A null cursor leaves the list empty, and try-with-resources skips closing a null
            // resource.
            while (cursor != null && cursor.moveToNext()) {
                // Column 0 is DATA, the only column requested, which holds the file's absolute
                // path.
                paths.add(cursor.getString(0));
            }
        }
        // No sort order is given, so the grid shows the paths in the order the provider returns
        // them.
        return paths;
    }

    @Override
    public final void onPostExecute(ArrayList<String> paths) {
        // The list is cleared before refilling, so running the loader again doesn't duplicate
        // entries.
        LogoCatalog.savedImagePaths.clear();
        LogoCatalog.savedImagePaths.addAll(paths);
        recyclerView.setAdapter(new SavedLogosAdapter(LogoCatalog.savedImagePaths, activity));
    }
}
