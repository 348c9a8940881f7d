// Stand-in for the Weibo SDK's User model, read from the users/show JSON.
package com.sina.weibo.sdk.openapi.models;

import org.json.JSONObject;

public class User {
    public String name, gender, avatar_large;

    public static User parse(String json) {
        try {
            JSONObject o = new JSONObject(json);
            User u = new User();
            u.name = o.optString("name");
            u.gender = o.optString("gender");
            u.avatar_large = o.optString("avatar_large");
            return u;
        } catch (Exception e) {
            return null;
        }
    }
}
