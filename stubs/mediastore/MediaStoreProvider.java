// Stand-in for the device's media store (the provider of the "media" authority), which Robolectric
// lacks. It answers what the app asks of it: queries on the image, video and audio tables list the
// files of that kind under the emulated external storage, by extension, with the projected columns
// _data and bucket_display_name; a delete on the files table with "_data=?" deletes that file.
// StartApp and the tests register it.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv", "webm", "avi", "mov", "m4v", "ts");
    private static final List<String> AUDIO = Arrays.asList("mp3", "m4a", "aac", "ogg", "wav", "flac", "amr", "opus");

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> extensions = uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) ? IMAGES
                : uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) ? VIDEOS
                : uri.equals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI) ? AUDIO : null;
        if (extensions == null) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        addRows(Environment.getExternalStorageDirectory(), extensions, cursor, projection);
        return cursor;
    }

    private static void addRows(File dir, List<String> extensions, MatrixCursor cursor, String[] projection) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                addRows(file, extensions, cursor, projection);
            } else if (extensions.contains(name.substring(name.lastIndexOf('.') + 1))) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = projection[i].equals(MediaStore.MediaColumns.DATA) ? file.getAbsolutePath()
                            : projection[i].equals(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME) ? dir.getName() : null;
                }
                cursor.addRow(row);
            }
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (!uri.equals(MediaStore.Files.getContentUri("external")) || !"_data=?".equals(selection)) {
            return 0;
        }
        File file = new File(selectionArgs[0]);
        return file.isFile() && file.delete() ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
