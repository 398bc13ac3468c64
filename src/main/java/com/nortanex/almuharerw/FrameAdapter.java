package com.nortanex.almuharerw;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/** Grid adapter for the frame thumbnails: each cell is the layout's ImageView with one picture. */
public class FrameAdapter extends ArrayAdapter<ImageThumbnail> {

    ArrayList<ImageThumbnail> items;
    LayoutInflater inflater;
    int layoutResource;

    /** Cells come from resource, whose root is an ImageView. */
    public FrameAdapter(Activity activity, int resource, ArrayList<ImageThumbnail> objects) {
        super(activity, resource, objects);

        items = objects;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutResource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = (ImageView) inflater.inflate(layoutResource, parent, false);
        cell.setImageBitmap(items.get(position).getBitmap());
        return cell;
    }
}
