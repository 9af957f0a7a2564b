/*
 * Builds a CDN address by inserting a relative path into a fixed base.
 */
package cn.priletra.huwo.util;

public class ResourceUtil {
    public static String resourceUri(String path) {
        return String.format("http://cdn.example//Uploads/%s", path);
    }
}
