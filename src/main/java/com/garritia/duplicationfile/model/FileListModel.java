/*
 * One row of the file list, which is either a file (name, byte size, uri, selection and duplicate
 * flags) or a header with only a header text, told apart by the layout value. getFile turns the
 * uri's path into a File, and getSizeInMbs formats the byte size with a 1024-based unit for
 * display.
 */
package com.garritia.duplicationfile.model;

import android.net.Uri;

import java.io.File;
import java.text.DecimalFormat;

public class FileListModel {

    public String name, headerText;
    public double size;
    public Uri uri;
    public boolean remove = false;
    public boolean status, duplicate;
    /**
     * 0 marks a file row and any other value a header row, as ZipAdapter decides its view type.
     */
    public int layout;


    public FileListModel() {

    }

    public FileListModel(String name, double size, Uri uri) {
        this.name = name;
        this.size = size;
        this.uri = uri;
    }

    public FileListModel(String name, Uri uri) {
        this.name = name;
        this.uri = uri;
    }

    /**
     * Returns null when there is no uri; otherwise the File names the uri's path, which only
     * matches a real file for file-scheme uris like those from Uri.fromFile.
     */
    public File getFile() {
        File file;

        if (uri != null) {
            file =
                    new File(uri.getPath());
        } else {
            return null;
        }
        return file;
    }

    public String getHeaderText() {
        return headerText;
    }

    public int getLayout() {
        return layout;
    }

    public String getName() {
        return name;
    }

    public double getSize() {
        return size;
    }

    /**
     * Picks the unit from thresholds at 1024, 1024 squared and 1024 cubed and keeps at most one
     * decimal: 500 gives "500 Bytes", 1536 gives 1536/1024 = 1.5 and "1.5 KB", and 5,000,000 gives
     * 4.768… and "4.8 MB".
     */
    public String getSizeInMbs() {
        if (size < 1024) {
            return new DecimalFormat("##.#").format(Double.parseDouble(String.format("" + size))) + " " + "Bytes";
        } else if (size >= 1024 && size < (1024 * 1024)) {
            double sizeInKbs = size / 1024;
            return new DecimalFormat("##.#").format(Double.parseDouble(String.format("" + sizeInKbs))) + " " + "KB";

        } else if (size >= (1024 * 1024) && size < (1024 * 1024 * 1024)) {

            double sizeInMbs = size / (1024 * 1024);
            return new DecimalFormat("##.#").format(Double.parseDouble(String.format("" + sizeInMbs))) + " " + "MB";

        } else {
            if (size < (1024 * 1024 * 1024)) {
                return null;
            }

            double sizeInGbs = size / (1024 * 1024 * 1024);
            return new DecimalFormat("##.#").format(Double.parseDouble(String.format("" + sizeInGbs))) + " " + "GB";

        }
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isDuplicate() {
        return duplicate;
    }

    public boolean isRemove() {
        return remove;
    }

    public boolean isStatus() {
        return status;
    }

    public void setDuplicate(boolean duplicate) {
        this.duplicate = duplicate;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemove(boolean remove) {
        this.remove = remove;
    }

    public void setSize(double size) {
        this.size = size;
    }

    /**
     * A long byte count is stored as a double, so large sizes keep the same units math as the
     * double setter.
     */
    public void setSize(long size) {
        this.size = size;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

}
