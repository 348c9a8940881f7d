/*
 * Plain public-field holder for a share's link, text, icon URL and app name.
 */
package com.pellalio.sharelib.share;

public class ShareItem {
    public String htmlUrl;
    public String title;
    public String summary;
    public String iconUrl;
    public String appName;
}
