/*
 * Shared string keys for passing an account and a notification-origin flag.
 */
package com.eltedor.eltedor.wy.model;

public class AVChatExtras {
    public static String EXTRA_ACCOUNT = "account";
    public static String EXTRA_FROM_NOTIFICATION = "from_notification";
}
