/*
 * File helpers that create a folder path with its parents, or delete a tree depth-first.
 */
package com.obtarel.library_common.utils;

import java.io.File;

public class CaCheUtil {

    public void mkdirFolder(String path) {
        new File(path).mkdirs();
    }

    public boolean deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        // Children go first because delete fails on a non-empty directory; the result reports this
        // entry only.
        return dir.delete();
    }
}
