package com.nortanex.almuharerw;

import android.widget.AbsSpinner;
import android.widget.SpinnerAdapter;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAdapterView;

/**
 * Host fix: Robolectric's own AbsSpinner shadow calls the selection listener inside every
 * setSelection(int), so a listener that resets its spinner recurses without end. A device calls
 * the listener after layout and only when the selection changed; this shadow keeps the framework's
 * code for that.
 */
@Implements(AbsSpinner.class)
public class FrameworkSpinnerShadow extends ShadowAdapterView<SpinnerAdapter> {
}
