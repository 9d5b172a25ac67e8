/*
 * Static helpers for string building, list copying and layout inflation, plus the storage scan
 * used to find same-size media files. getPaths lists the storage roots, and addMediaGroups reads
 * file paths from the media store, groups them by equal byte size and appends header and file rows
 * for ZipAdapter to show. The rows it writes use layout 1 for headers and 0 for files, which
 * matches the adapter's view types.
 */
package util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garritia.duplicationfile.model.FileListModel;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.xmlpull.v1.XmlPullParser;

public class Helpers {



  public static int sum(int a, int b, int c, int d) {
    return a + b + c + d;
  }

  public static int scaleAdd(int width, int multiplier, int height, int multiplier2) {
    // Integer math, multiply before divide: width 100, multiplier 3, height 40 and multiplier2 5
    // give 300/40 = 7, plus 5 = 12; a height of 0 throws ArithmeticException.
    return (multiplier * width / height) + multiplier2;
  }

  public static String buildString(int a, String b, long c, String d) {
    // The int goes to the StringBuilder constructor as a capacity, so it is not part of the text:
    // buildString(16, "x", 5L, "y") gives "x5y".
    return new StringBuilder(a).append(b).append(c).append(d).toString();
  }


  public static String concatInt(String str, int val) {
    return str + val;
  }

  public static String concatUri(String str, Uri uri) {
    return str + uri;
  }


  public static String concat2(String s1, String s2) {
    return s1 + s2;
  }

  public static String concat3(String s1, String s2, String s3) {
    return s1 + s2 + s3;
  }

  /**
   * Appends to the caller's builder, so the returned text includes whatever it already held and
   * the builder keeps the additions.
   */
  public static String appendTwo(StringBuilder sb, String s1, String s2) {
    sb.append(s1);
    sb.append(s2);
    return sb.toString();
  }

  public static String appendThree(StringBuilder sb, String s1, String s2, String s3) {
    sb.append(s1);
    sb.append(s2);
    sb.append(s3);
    return sb.toString();
  }

  public static String appendFour(StringBuilder sb, String s1, String s2, String s3, String s4) {
    sb.append(s1);
    sb.append(s2);
    sb.append(s3);
    sb.append(s4);
    return sb.toString();
  }


  public static int addItemReturnRemaining(ArrayList source, int sourceIndex, ArrayList target, int targetIndex) {
    target.add(source.get(sourceIndex));
    // The count is source size minus targetIndex: a five-item source with targetIndex 2 gives 3.
    return source.size() - targetIndex;
  }

  public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String text) {
    sb.append(parser.getPositionDescription());
    sb.append(text);
    return sb.toString();
  }

  public static StringBuilder newBuilder(String initial) {
    return new StringBuilder().append(initial);
  }

  public static void setHeaderTextWithIndex(String prefix, int index, FileListModel model) {
    model.setHeaderText(prefix + index);
  }

  public static void appendFourVoid(StringBuilder sb, String s1, String s2, String s3, String s4) {
    sb.append(s1);
    sb.append(s2);
    sb.append(s3);
    sb.append(s4);
  }

  public static int addModelReturnRemaining(ArrayList dest, FileListModel model, ArrayList list, int offset) {
    dest.add(model);
    // With a list of five and offset 2 this gives 3; dest is not used in the count.
    int remaining = list.size() - offset;
    return remaining;
  }

  public static View inflateLayout(ViewGroup parent, int layoutResId, ViewGroup container, boolean attachToRoot) {
    // Uses the parent's context for the inflater; ZipAdapter passes false so RecyclerView attaches
    // the row itself.
    return LayoutInflater.from(parent.getContext()).inflate(layoutResId, container, attachToRoot);
  }

  public static String newBuilderWithInt(int capacity, String label, int value) {
    // The int argument is a capacity only: newBuilderWithInt(8, "n=", 4) gives "n=4".
    return new StringBuilder(capacity).append(label).append(value).toString();
  }

  public static String buildFive(int size, String str1, int num1, String str2, int num2) {
    return new StringBuilder(size).append(str1).append(num1).append(str2).append(num2).toString();
  }

  /**
   * The storage roots the scans walk: the primary external storage, then the root of each other
   * mounted volume (the part of its app folder before "/Android/"). Each path appears once.
   */
  public static String[] getPaths(Context context) {
    // The LinkedHashSet keeps first-seen order and drops a volume root equal to one already added,
    // such as the primary storage found again through the app's own folder.
    LinkedHashSet<String> paths = new LinkedHashSet<>();
    paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
    for (File dir : context.getExternalFilesDirs(null)) {
      // A volume that is not mounted gives null.
      if (dir != null) {
        String path = dir.getAbsolutePath();
        int index = path.indexOf("/Android/");
        // A path without "/Android/", or starting with it, is kept whole;
        // "/storage/sdcard1/Android/data/x/files" becomes "/storage/sdcard1".
        paths.add(index > 0 ? path.substring(0, index) : path);
      }
    }
    return paths.toArray(new String[0]);
  }

  /**
   * Groups the files that the media store lists under mediaUri by equal byte size, as the image
   * scan does: each group goes into dest as a "Group N" header, its first file unselected, then its
   * copies selected. Empty or missing files never start a group. Returns the copies' total bytes.
   */
  public static double addMediaGroups(Context context, Uri mediaUri, ArrayList<FileListModel> dest) {
    ArrayList<File> files = new ArrayList<>();
    Cursor cursor = context.getContentResolver().query(mediaUri, new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME}, null, null, null);
    int columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
    while (cursor.moveToNext()) {
      files.add(new File(cursor.getString(columnIndexData)));
    }
    // The cursor is closed once all paths are read, before any file is touched.
    cursor.close();
    // Each length is read once; the pairing below compares them many times.
    long[] lengths = new long[files.size()];
    for (int i = 0; i < lengths.length; i++) {
      lengths[i] = files.get(i).length();
    }
    double totalSize = 0;
    int group = 1;
    boolean[] grouped = new boolean[lengths.length];
    // Each file not yet claimed and not empty starts a candidate group; later files of equal
    // length join it selected and are marked so they never start or join another group. With
    // lengths [10, 0, 10, 20, 10], index 0 claims 2 and 4 and adds 20 to the total, index 1 is
    // skipped as empty, and index 3 finds no partner.
    for (int i = 0; i < lengths.length; i++) {
      if (grouped[i] || lengths[i] == 0) {
        continue;
      }
      ArrayList<FileListModel> groupList = new ArrayList<>();
      groupList.add(newFileModel(files.get(i), false));
      for (int j = i + 1; j < lengths.length; j++) {
        if (lengths[j] == lengths[i]) {
          groupList.add(newFileModel(files.get(j), true));
          grouped[j] = true;
          totalSize += lengths[i];
        }
      }
      // A file with no equal-size partner is dropped with no header, and the group number is not
      // used up, so headers run "Group 1", "Group 2" without gaps.
      if (groupList.size() > 1) {
        FileListModel header = new FileListModel();
        header.setLayout(1);
        setHeaderTextWithIndex("Group ", group++, header);
        dest.add(header);
        dest.addAll(groupList);
      }
    }
    return totalSize;
  }

  /**
   * A file row (layout 0); a selected one is flagged as a duplicate.
   */
  private static FileListModel newFileModel(File file, boolean selected) {
    // The size is read again from disk here rather than taken from the lengths array.
    FileListModel model = new FileListModel(file.getName(), file.length(), Uri.fromFile(file));
    model.setStatus(selected);
    model.setDuplicate(selected);
    model.setLayout(0);
    return model;
  }

}
