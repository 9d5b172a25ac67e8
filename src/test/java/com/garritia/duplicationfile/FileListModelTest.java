/*
 * Checks how getSizeInMbs picks its unit: below 1024 stays in bytes, then KB, MB and GB by powers
 * of 1024, and a whole value drops its decimals.
 */
package com.garritia.duplicationfile;

import static org.junit.Assert.assertEquals;

import com.garritia.duplicationfile.model.FileListModel;

import java.util.Locale;

import org.junit.Test;

public class FileListModelTest {

    private static String size(double bytes) {
        FileListModel model = new FileListModel();
        model.setSize(bytes);
        return model.getSizeInMbs();
    }

    @Test
    public void sizesPickBytesKbMbOrGb() {
        // Fixes the decimal separator.
        Locale.setDefault(Locale.US);
        assertEquals("1023 Bytes", size(1023));
        assertEquals("1.5 KB", size(1536));
        assertEquals("1 MB", size(1024 * 1024));
        assertEquals("2.5 GB", size(2.5 * 1024 * 1024 * 1024));
    }
}
