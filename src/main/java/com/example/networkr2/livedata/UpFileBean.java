/*
 * Holds an upload's token, file name and path; with no setters, only a deserializer writing
 * private fields can fill them.
 */
package com.example.networkr2.livedata;

public class UpFileBean {
    private String token;
    private String filename;
    private String filepath;

    public String getToken() {
        return token;
    }

    public String getFilename() {
        return filename;
    }

    public String getFilepath() {
        return filepath;
    }
}
