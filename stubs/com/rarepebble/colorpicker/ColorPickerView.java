/*
 * Picks a colour with red, green and blue bars and has no alpha, unlike the library's view, which
 * picks hue, saturation and value and can show an alpha bar; the updating flag keeps the bars and
 * hex field from re-triggering each other.
 */
package com.rarepebble.colorpicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Stand-in for a colour picker library that no registry serves: a colour swatch, red, green and
 * blue bars, and a hex field (id hexEdit) that follows the picked colour as six hex digits without
 * '#'. Hex digits typed or set into the field move the bars to that colour.
 */
public class ColorPickerView extends LinearLayout {

    private final View swatch;
    private final SeekBar[] bars = new SeekBar[3];
    private final EditText hexEdit;
    private boolean updating;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        swatch = new View(context);
        addView(swatch, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(48 * density)));
        int[] tints = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < bars.length; i++) {
            bars[i] = new SeekBar(context);
            bars[i].setMax(255);
            bars[i].setProgressTintList(ColorStateList.valueOf(tints[i]));
            bars[i].setThumbTintList(ColorStateList.valueOf(tints[i]));
            bars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (!updating) {
                        showColor(true);
                    }
                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            addView(bars[i], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        hexEdit = new EditText(context);
        hexEdit.setId(R.id.hexEdit);
        hexEdit.setSingleLine(true);
        hexEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (!updating && s.toString().matches("[0-9A-Fa-f]{6}")) {
                    int color = Integer.parseInt(s.toString(), 16);
                    updating = true;
                    bars[0].setProgress(Color.red(color));
                    bars[1].setProgress(Color.green(color));
                    bars[2].setProgress(Color.blue(color));
                    updating = false;
                    showColor(false);
                }
            }
        });
        addView(hexEdit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showColor(true);
    }

    /** Paints the swatch in the bars' colour and, when asked, writes it into the hex field. */
    private void showColor(boolean toField) {
        int color = Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
        swatch.setBackgroundColor(color);
        if (toField) {
            updating = true;
            hexEdit.setText(String.format("%06X", color & 0xFFFFFF));
            updating = false;
        }
    }
}
