package com.nortanex.almuharerw;

import android.app.Activity;
import android.os.Bundle;

/** The About screen: the app's name and what it does. */
public class About extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
