package com.nortanex.almuharerw;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Spinner adapter for TextOption items. Both the closed view and each dropdown row show getName in
 * the layout's default style.
 */
public class TextStyleAdapter extends ArrayAdapter<TextOption> {

    ArrayList<TextOption> items;
    LayoutInflater inflater;
    int layoutResource;

    /**
     * Rows come from resource, which needs a TextView with id alignmenttext. textViewResourceId
     * reaches only the superclass.
     */
    public TextStyleAdapter(Activity activity, int resource,
            int textViewResourceId, ArrayList<TextOption> objects) {
        super(activity, textViewResourceId, objects);

        items = objects;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutResource = resource;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(layoutResource, parent, false);
        TextView label = view.findViewById(R.id.alignmenttext);
        label.setText(items.get(position).getName());
        return view;
    }
}
