/*
 * Serializable public-field holder for an external account; LoginHelper sends every field except
 * gender to the server.
 */
package com.pellalio.sharelib.share;

import java.io.Serializable;

public class ShareUserInfo implements Serializable {
    public String externalUid;
    public String externalName;
    public String gender;
    public String token;
    public String other;
    public String avatar;
}
