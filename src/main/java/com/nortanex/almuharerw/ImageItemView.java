/*
 * Wraps an ImageView as the main view of a BaseItemView. The ImageView is created lazily in
 * getMainView, the image setters forward to it, and the class also stores an owner id string.
 */
package com.nortanex.almuharerw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ImageItemView extends BaseItemView {

	private ImageView imageView;
	private String ownerId;
	
	public ImageItemView(Context context) {
		super(context);
	}

	/**
	 * The cast assumes the current drawable is a BitmapDrawable, such as the one setImageBitmap
	 * installs.
	 */
	public Bitmap getImageBitmap() {
		return ((BitmapDrawable)imageView.getDrawable()).getBitmap();
	}

	@Override
	public View getMainView() {
		// The ImageView is built once and reused, and FIT_XY stretches the image to the view's
		// bounds.
		if(imageView == null) {
			imageView = new ImageView(getContext());
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		}
		return imageView;
	}

	public String getOwnerId() {
		return ownerId;
	}

	/**
	 * imageView is assigned only in getMainView, so these setters need that call first.
	 */
	public void setImageBitmap(Bitmap bm) {
		imageView.setImageBitmap(bm);
	}

	public void setImageDrawable(Drawable drawable) {
		imageView.setImageDrawable(drawable);
	}

	public void setImageResource(int resId) {
		imageView.setImageResource(resId);
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}
}
