// Stand-in for the NetEase IM SDK's image attachment: a picture file on this device (path, name, size in pixels).
package com.netease.nimlib.sdk.msg.attachment;

import android.graphics.BitmapFactory;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class ImageAttachment implements MsgAttachment {
    private final String path;
    private final String displayName;
    private final int width;
    private final int height;

    public ImageAttachment(File file, String displayName) {
        this.path = file.getAbsolutePath();
        this.displayName = displayName;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        width = Math.max(o.outWidth, 0);
        height = Math.max(o.outHeight, 0);
    }

    public String getPath() {
        return path;
    }

    /** Files stay on this device: the url is the file's own uri. */
    public String getUrl() {
        return Uri.fromFile(new File(path)).toString();
    }

    public String getThumbPath() {
        return path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("path", path).put("name", displayName).put("w", width).put("h", height).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
