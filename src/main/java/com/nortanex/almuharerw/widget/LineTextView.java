package com.nortanex.almuharerw.widget;

import android.content.Context;
import android.widget.TextView;

/** The text of a text item. */
public class LineTextView extends TextView {

    public LineTextView(Context context) {
        super(context);
    }
}
