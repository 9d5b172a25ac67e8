package util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import support.view.pages.Page;

import com.garritia.duplicationfile.model.FileListModel;

import common.play.services.core.remote.RemoteObjectWrapper;
import common.play.services.core.stats.events.EventType;
import common.play.services.core.support.internal.Diagnostics;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class Helpers {



  public static int sum(int a, int b, int c, int d) {
    return a + b + c + d;
  }

  public static int scaleAdd(int width, int multiplier, int height, int multiplier2) {
    // This is integer arithmetic, so the division truncates. For example, width 10, multiplier 3,
    // height 4 and multiplier2 1 give 30/4 = 7, then 8. A height of 0 throws.
    return (multiplier * width / height) + multiplier2;
  }

  /**
   * a only sets the builder's initial capacity and is not appended.
   */
  public static String buildString(int a, String b, long c, String d) {
    return new StringBuilder(a).append(b).append(c).append(d).toString();
  }

  public static String appendRecyclerText(RecyclerView rv, StringBuilder sb) {
    sb.append(rv.exceptionLabel());

    return sb.toString();
  }


  public static String concatInt(String str, int val) {
    return str + val;
  }

  public static String concatUri(String str, Uri uri) {
    return str + uri;
  }

  public static String concatObject(String str, Page obj, String suffix) {
    return str + obj + suffix;
  }


  public static String concat2(String s1, String s2) {
    return s1 + s2;
  }

  public static String concat3(String s1, String s2, String s3) {
    return s1 + s2 + s3;
  }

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


  /**
   * Returns source's size minus targetIndex, not target's size.
   */
  public static int addItemReturnRemaining(ArrayList source, int sourceIndex, ArrayList target, int targetIndex) {
    target.add(source.get(sourceIndex));
    return source.size() - targetIndex;
  }

  public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String text) {
    sb.append(parser.getPositionDescription());
    sb.append(text);
    return sb.toString();
  }

  /**
   * Returns the builder so callers can keep appending.
   */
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

  /**
   * The result depends only on list and offset, not on dest.
   */
  public static int addModelReturnRemaining(ArrayList dest, FileListModel model, ArrayList list, int offset) {
    dest.add(model);
    int remaining = list.size() - offset;
    return remaining;
  }

  public static RemoteException logRemoteException(String msg, Throwable tr) {
    Diagnostics.reportError(msg, tr);
    return new RemoteException();
  }

  /**
   * The inflater comes from parent's context. container and attachToRoot pass straight through.
   */
  public static View inflateLayout(ViewGroup parent, int layoutResId, ViewGroup container, boolean attachToRoot) {
    return LayoutInflater.from(parent.getContext()).inflate(layoutResId, container, attachToRoot);
  }

  public static RemoteObjectWrapper asInterfaceFromParcel(Parcel parcel) {
    RemoteObjectWrapper local = RemoteObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    // The parcel is recycled after reading, so the caller must not use it again.
    parcel.recycle();
    return local;
  }

  public static Object logAndGet(EventType event, int id, List args, int index) {
    // The event is recorded before the read, so an out-of-range index throws only after recording.
    Diagnostics.recordEvent(event.name(), id, args);
    return args.get(index);
  }

  public static String newBuilderWithInt(int capacity, String label, int value) {
    // capacity only sizes the builder and is not appended.
    return new StringBuilder(capacity).append(label).append(value).toString();
  }

  public static String buildFive(int size, String str1, int num1, String str2, int num2) {
    // size only sizes the builder. The text is str1, num1, str2, num2.
    return new StringBuilder(size).append(str1).append(num1).append(str2).append(num2).toString();
  }

}
