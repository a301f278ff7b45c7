/*
 * Version check answer, all as strings: the newest version name, release notes, download address,
 * package size and an enforce value. These are the same five values that
 * UpdateDialogActivity2.show takes.
 */
package com.obtarel.txlive.data.bean;

public class AppVersionBean {
    private String newversion;
    private String content;
    private String downloadurl;
    private String packagesize;
    private String enforce;

    public String getNewversion() {
        return newversion;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public String getPackagesize() {
        return packagesize;
    }

    public String getEnforce() {
        return enforce;
    }
}
