// Stand-in for the weather module's home screen (com.nice.accurate.weather): that module is not served by any
// registry reachable here. This plain screen shows the place it was opened for, so the app's link to it runs.
package com.nice.accurate.weather.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class HomeActivity extends Activity {

    private static final String EXTRA_FROM = "from";

    public static void start(Context context, String from) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra(EXTRA_FROM));
        setContentView(text);
    }
}
