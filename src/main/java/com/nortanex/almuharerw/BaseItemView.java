package com.nortanex.almuharerw;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A movable item on the workspace: its main view (a picture or a text) and a flip control in its
 * top left corner, which mirrors the main view. New items start at x = defaultX.
 */
public abstract class BaseItemView extends RelativeLayout {

    public static int defaultX = 100;

    private final ImageView imageViewFlip;
    private boolean flipped;

    public BaseItemView(Context context) {
        super(context);
        imageViewFlip = new ImageView(context);
        imageViewFlip.setImageResource(R.drawable.flip);
        imageViewFlip.setContentDescription(context.getString(R.string.flip));
        imageViewFlip.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                setFlipped(!flipped);
            }
        });
        LayoutParams flipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        flipParams.addRule(ALIGN_PARENT_TOP);
        flipParams.addRule(ALIGN_PARENT_LEFT);
        addView(getMainView());
        addView(imageViewFlip, flipParams);
        setX(defaultX);
    }

    public abstract View getMainView();

    /** Mirrors the main view left to right, or puts it back. */
    protected void setFlipped(boolean flipped) {
        this.flipped = flipped;
        getMainView().setScaleX(flipped ? -1 : 1);
    }

    public ImageView getImageViewFlip() {
        return imageViewFlip;
    }

    /** Hides or shows the controls; a control that the item has set GONE stays gone. */
    public void setControlItemsHidden(boolean hidden) {
        if (imageViewFlip.getVisibility() != GONE) {
            imageViewFlip.setVisibility(hidden ? INVISIBLE : VISIBLE);
        }
    }
}
