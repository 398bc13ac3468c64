/*
 * Uses a single-line LineTextView as the main view of a BaseItemView and gives string access to
 * its text. The LineTextView is built on the first getMainView call.
 */
package com.nortanex.almuharerw;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.nortanex.almuharerw.widget.LineTextView;

public class TextItemView extends BaseItemView {

	public TextItemView(Context context) {
		super(context);
	}

	public LineTextView textView;
	@Override
	protected void setFlipped(boolean flipped) {
		super.setFlipped(flipped);
	}

	@Override
	public View getMainView() {
		// Returning the cached view keeps a single instance. On the first build, the flip image is
		// hidden if one exists.
		if(textView != null)
			return textView;
		textView = new LineTextView(getContext());
		textView.setMaxLines(1);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		textView.setLayoutParams(params);
		if(getImageViewFlip() != null)
			getImageViewFlip().setVisibility(View.GONE);
		return textView;
	}

	public String getText() {
		// Until getMainView runs, textView is null, so getText returns null and setText does
		// nothing.
		if(textView != null)
			return textView.getText().toString();
		return null;
	}

	public void setText(String text) {
		if(textView != null)
			textView.setText(text);
	}
}
