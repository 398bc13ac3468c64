/*
 * Shows QualityOption entries in a spinner, putting each option's name into the TextView with id
 * spinnerspin inside the given row layout. The closed spinner and its drop-down list use that same
 * layout.
 */
package com.nortanex.almuharerw;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class LabelSpinnerAdapter extends ArrayAdapter<QualityOption> {
    
    ArrayList <QualityOption> items;
    LayoutInflater inflater;
    int layoutResource;
    
    public LabelSpinnerAdapter(Activity activity, int resource,
            int textViewResourceId, ArrayList<QualityOption> objects) {
        // ArrayAdapter receives textViewResourceId as its layout resource, but rows are built from
        // layoutResource because both overrides inflate their own views.
        super(activity, textViewResourceId, objects);
        
        // Both overrides read names from items by position.
        items = objects;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutResource = resource;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored. Passing false for
        // attachToRoot leaves it to the spinner to add the row.
        View view = inflater.inflate(layoutResource, parent, false);
        TextView label = view.findViewById(R.id.spinnerspin);
        label.setText(items.get(position).getName());
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Builds the row the same way as the drop-down, so the selected item looks like a list
        // entry.
        View view = inflater.inflate(layoutResource, parent, false);
        TextView label = view.findViewById(R.id.spinnerspin);
        
        
        label.setText(items.get(position).getName());
       
        return view;
    }

}
