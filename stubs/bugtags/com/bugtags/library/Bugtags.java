// Stand-in for the Bugtags bug-reporting SDK (com.bugtags.library): reporting is a remote service, so every hook does nothing.
package com.bugtags.library;

import android.app.Activity;
import android.view.MotionEvent;

public class Bugtags {
    public static void onDispatchTouchEvent(Activity activity, MotionEvent event) { }
    public static void onResume(Activity activity) { }
    public static void onPause(Activity activity) { }
}
