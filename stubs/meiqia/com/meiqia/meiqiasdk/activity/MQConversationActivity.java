// Stand-in for the Meiqia customer-service conversation screen: the chat service is remote, so the screen says it cannot be reached.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class MQConversationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("客服暂时无法连接");
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }
}
