/*
 * Checks two scan rules on the app that AppTest starts. The zip screen lists files from every
 * storage volume the app has a folder on, and files of zero bytes never form a duplicate group.
 * Each test writes files, starts a screen and reads the list and its count label.
 */
package com.garritia.duplicationfile;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garritia.duplicationfile.activity.ImageFileActivity;
import com.garritia.duplicationfile.activity.ZipFileActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

public class ScanRulesTest extends AppTest {

    @Test
    public void theStorageScansWalkEveryMountedVolume() throws Exception {
        file("Download/a.zip", 500);
        // the root of the other volume is the part of the app's folder there before "/Android/"
        String appFolder = app.getExternalFilesDirs(null)[0].getAbsolutePath();
        // For an app folder such as /x/vol/Android/data/pkg/files, the root is /x/vol, so b.zip
        // sits at the top of that volume.
        File other = new File(appFolder.substring(0, appFolder.indexOf("/Android/")), "b.zip");
        try (FileOutputStream out = new FileOutputStream(other)) {
            out.write(new byte[500]);
        }
        ZipFileActivity activity = start(ZipFileActivity.class);
        // Three items: one group header plus the two 500-byte zips, one from each volume.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.file_recyclerview)).getAdapter().getItemCount());
        // One of the two is selected as a copy.
        assertEquals("(1)", ((TextView) activity.findViewById(R.id.text_file_size)).getText().toString());
    }

    @Test
    public void emptyImagesNeverMakeAGroup() throws Exception {
        file("DCIM/a.jpg", 0);
        file("DCIM/b.jpg", 0);
        ImageFileActivity activity = start(ImageFileActivity.class);
        // Two empty images give the empty state instead of a group of two.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearlayout_music).getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.file_recyclerview)).getAdapter().getItemCount());
    }
}
