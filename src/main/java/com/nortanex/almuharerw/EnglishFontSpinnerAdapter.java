/*
 * Renders a spinner of FontItem entries so that each row of the open list previews its own font.
 * The constructor stores the caller's list, an inflater and a row layout, and both view methods
 * read only those three fields. The spinner calls getView for the closed box and getDropDownView
 * for every row of the open list, each time passing a position that indexes the list.
 * getDropDownView turns that position into an asset file name through a fixed chain of branches,
 * so the order of the list decides which font file each entry previews. Nothing is cached between
 * calls: every bind inflates a new row and, for positions 1 to 115, reads a font file from assets.
 */
package com.nortanex.almuharerw;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter for a font picker. Each dropdown row shows a FontItem's name in its own font, loaded
 * from the asset enf_<position>, and position 0 is left blank. The closed spinner shows the name
 * in the layout's default font.
 */
public class EnglishFontSpinnerAdapter extends ArrayAdapter<FontItem> {
    
    /**
     * This is the list handed to the superclass. Both view methods index it by position, so the
     * item at index N must be the font stored in assets as enf_N.
     */
    ArrayList <FontItem> items;
    /**
     * Set once in the constructor and used by both view methods. It is the only way this adapter
     * creates rows, since neither method reuses convertView.
     */
    LayoutInflater inflater;
    /**
     * Holds the constructor's resource argument, not textViewResourceId. Pointing rows at another
     * layout means changing this value, and that layout still needs a TextView with id fontspin.
     */
    int layoutResource;
    
    /**
     * Both overrides inflate their rows from resource, which must contain a TextView with id
     * fontspin. textViewResourceId goes only to the superclass, and neither override calls super,
     * so it does not shape these rows.
     */
    public EnglishFontSpinnerAdapter(Activity activity, int resource,
            int textViewResourceId, ArrayList<FontItem> objects) {
        // ArrayAdapter counts the entries of this same list, so the spinner only asks for
        // positions from 0 to size minus 1. That count keeps items.get(position) in range in both
        // overrides. It also means entries past index 115 are still listed, but they get no asset
        // font.
        super(activity, textViewResourceId, objects);
        
        // Changes the caller makes to this list after construction are seen on the next bind.
        // Adding, removing or reordering entries therefore changes which enf_N file each entry
        // previews.
        items = objects;
        // Fetched from the Activity rather than the application, so inflated rows resolve theme
        // attributes against that Activity's theme. The cast is needed because getSystemService
        // returns Object.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Saved for both overrides. The superclass constructor above never receives this id.
        layoutResource = resource;
    }

    /**
     * Builds one row of the open list. Every call returns a new row whose text is the entry's
     * name, and only the typeface and visibility depend on position. Traced through: position 0
     * gives a GONE label, and position 44 gives a visible label in enf_44.otf. Position 120, if
     * the list is that long, gives the name in the layout's font because no branch matches.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, with parent used only for layout params
        // (attachToRoot false). No typeface or visibility can carry over from another position.
        View view = inflater.inflate(layoutResource, parent, false);
        // If the layout has no view with id fontspin, this is null and the next line throws
        // NullPointerException.
        TextView fontspin = view.findViewById(R.id.fontspin);
        // The name is set before the branch, so every position carries its own entry's text,
        // including 0 and those past 115. items.get throws IndexOutOfBoundsException if position
        // is not below the list size.
        fontspin.setText(items.get(position).getName());
        // Position 0 keeps its name, but its TextView is GONE, so the first dropdown entry shows
        // no text. getView still shows that name in the closed spinner.
        if(position == 0){
            // GONE rather than INVISIBLE means the label also gives up its space, so the first row
            // shrinks to whatever the rest of the layout takes up.
            fontspin.setVisibility(View.GONE);
          }
            
           else if(position == 1){
            // Every branch follows one rule: position N loads enf_N from assets. createFromAsset
            // throws when the named asset is absent. Adding, removing or reordering fonts means
            // keeping list order, branch number and file name in step.
            fontspin.setVisibility(View.VISIBLE);
            // The font file is read from assets each time this row is drawn; no Typeface is kept
            // between calls.
            fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_1.ttf"));
            }else if(position == 2){
                // Each fresh row starts with the visibility its layout declares. This explicit
                // VISIBLE makes the label show even if the layout declares it hidden or gone.
                fontspin.setVisibility(View.VISIBLE);
                // Position 2 loads enf_2.ttf. Each path string is typed out by hand, so a
                // misspelled name fails only for its own row, and only when that row is drawn.
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_2.ttf"));
            }else if(position == 3){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_3.ttf"));
            }else if(position == 4){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_4.ttf"));
            }else if(position == 5){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_5.ttf"));
            }else if(position == 6){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_6.ttf"));
            }else if(position == 7){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_7.ttf"));
            }else if(position == 8){
                fontspin.setVisibility(View.VISIBLE);
                // The exception from a missing asset is not caught in this method. It propagates
                // out of getDropDownView to the spinner that asked for the row.
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_8.ttf"));
            }else if(position == 9){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_9.ttf"));
            }else if(position == 10){
                fontspin.setVisibility(View.VISIBLE);
                // From position 10 the file number has two digits, and from 100 it has three. The
                // name uses the plain decimal position with no zero padding, so position 10 loads
                // enf_10.ttf and not enf_010.ttf.
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_10.ttf"));
            }else if(position == 11){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_11.ttf"));
            }else if(position == 12){
                fontspin.setVisibility(View.VISIBLE);
                // Not every asset is .ttf. Positions 12, 15, 44, 46, 51, 52, 53, 55, 56, 59, 64,
                // 68, 99 and 100 load .otf files, and the extension must match the stored file
                // exactly.
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_12.otf"));
            }else if(position == 13){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_13.ttf"));
            }else if(position == 14){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_14.ttf"));
            }else if(position == 15){
                fontspin.setVisibility(View.VISIBLE);
                // Position 15 loads an .otf file while 14 and 16 on either side load .ttf, so the
                // extension cannot be inferred from neighbouring positions.
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_15.otf"));
            }else if(position == 16){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_16.ttf"));
            }else if(position == 17){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_17.ttf"));
            }else if(position == 18){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_18.ttf"));
            }else if(position == 19){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_19.ttf"));
            }else if(position == 20){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_20.ttf"));
            }else if(position == 21){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_21.ttf"));
            }else if(position == 22){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_22.ttf"));
            }else if(position == 23){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_23.ttf"));
            }else if(position == 24){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_24.ttf"));
            }else if(position == 25){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_25.ttf"));
            }else if(position == 26){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_26.ttf"));
            }else if(position == 27){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_27.ttf"));
            }else if(position == 28){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_28.ttf"));
            }else if(position == 29){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_29.ttf"));
            }else if(position == 30){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_30.ttf"));
            }else if(position == 31){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_31.ttf"));
            }else if(position == 32){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_32.ttf"));
            }else if(position == 33){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_33.ttf"));
            }else if(position == 34){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_34.ttf"));
            }else if(position == 35){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_35.ttf"));
            }else if(position == 36){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_36.ttf"));
            }else if(position == 37){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_37.ttf"));
            }else if(position == 38){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_38.ttf"));
            }else if(position == 39){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_39.ttf"));
            }else if(position == 40){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_40.ttf"));
            }else if(position == 41){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_41.ttf"));
            }else if(position == 42){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_42.ttf"));
            }else if(position == 43){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_43.ttf"));
            }else if(position == 44){
                fontspin.setVisibility(View.VISIBLE);
                // Position 44 loads .otf and 45 returns to .ttf. Every branch has to be checked on
                // its own before an asset is renamed or converted.
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_44.otf"));
            }else if(position == 45){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_45.ttf"));
            }else if(position == 46){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_46.otf"));
            }else if(position == 47){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_47.ttf"));
            }else if(position == 48){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_48.ttf"));
            }else if(position == 49){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_49.ttf"));
            }else if(position == 50){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_50.ttf"));
            }else if(position == 51){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_51.otf"));
            }else if(position == 52){
                fontspin.setVisibility(View.VISIBLE);
                // Positions 51, 52 and 53 form the only run of three consecutive .otf files in the
                // chain. Positions 55 and 56 form a pair just after it.
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_52.otf"));
            }else if(position == 53){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_53.otf"));
            }else if(position == 54){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_54.ttf"));
            }else if(position == 55){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_55.otf"));
            }else if(position == 56){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_56.otf"));
            }else if(position == 57){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_57.ttf"));
            }else if(position == 58){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_58.ttf"));
            }else if(position == 59){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_59.otf"));
            }else if(position == 60){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_60.ttf"));
            }else if(position == 61){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_61.ttf"));
            }else if(position == 62){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_62.ttf"));
            }else if(position == 63){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_63.ttf"));
            }else if(position == 64){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_64.otf"));
            }else if(position == 65){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_65.ttf"));
            }else if(position == 66){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_66.ttf"));
            }else if(position == 67){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_67.ttf"));
            }else if(position == 68){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_68.otf"));
            }else if(position == 69){
                fontspin.setVisibility(View.VISIBLE);
                // From position 69 to 98 every file is .ttf, and the next .otf comes at 99.
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_69.ttf"));
            }else if(position == 70){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_70.ttf"));
            }else if(position == 71){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_71.ttf"));
            }else if(position == 72){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_72.ttf"));
            }else if(position == 73){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_73.ttf"));
            }else if(position == 74){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_74.ttf"));
            }else if(position == 75){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_75.ttf"));
            }else if(position == 76){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_76.ttf"));
            }else if(position == 77){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_77.ttf"));
            }else if(position == 78){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_78.ttf"));
            }else if(position == 79){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_79.ttf"));
            }else if(position == 80){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_80.ttf"));
            }else if(position == 81){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_81.ttf"));
            }else if(position == 82){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_82.ttf"));
            }else if(position == 83){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_83.ttf"));
            }else if(position == 84){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_84.ttf"));
            }else if(position == 85){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_85.ttf"));
            }else if(position == 86){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_86.ttf"));
            }else if(position == 87){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_87.ttf"));
            }else if(position == 88){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_88.ttf"));
            }else if(position == 89){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_89.ttf"));
            }else if(position == 90){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_90.ttf"));
            }else if(position == 91){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_91.ttf"));
            }else if(position == 92){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_92.ttf"));
            }else if(position == 93){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_93.ttf"));
            }else if(position == 94){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_94.ttf"));
            }else if(position == 95){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_95.ttf"));
            }else if(position == 96){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_96.ttf"));
            }else if(position == 97){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_97.ttf"));
            }else if(position == 98){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_98.ttf"));
            }else if(position == 99){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_99.otf"));
            }else if(position == 100){
                fontspin.setVisibility(View.VISIBLE);
                // Position 100 loads enf_100.otf, the last .otf in the chain. Every file from 101
                // to 115 is .ttf.
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_100.otf"));
            }else if(position == 101){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_101.ttf"));
            }else if(position == 102){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_102.ttf"));
            }else if(position == 103){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_103.ttf"));
            }else if(position == 104){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_104.ttf"));
            }else if(position == 105){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_105.ttf"));
            }else if(position == 106){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_106.ttf"));
            }else if(position == 107){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_107.ttf"));
            }else if(position == 108){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_108.ttf"));
            }else if(position == 109){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_109.ttf"));
            }else if(position == 110){
                fontspin.setVisibility(View.VISIBLE);
                // The chain is tested from top to bottom, so reaching position 110 takes 111
                // comparisons. That cost is small next to reading the font file on the next line.
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_110.ttf"));
            }else if(position == 111){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_111.ttf"));
            }else if(position == 112){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_112.ttf"));
            }else if(position == 113){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_113.ttf"));
            }else if(position == 114){
                fontspin.setVisibility(View.VISIBLE);
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_114.ttf"));
            }else if(position == 115){
                // Appending a font takes a list entry at index 116, an asset named enf_116 with
                // its real extension, and a branch for 116 here. Inserting a font earlier in the
                // list shifts every later index, and so every later file name.
                fontspin.setVisibility(View.VISIBLE);
                // 115 is the last mapped position. A later item falls through every branch and is
                // drawn in the layout's default typeface, with whatever visibility the layout
                // declares.
                fontspin.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"enf_115.ttf"));
            }
       

        
        
        // Every path reaches this return with a non-null row, whatever the position. An unmapped
        // position is not an error here, only an unstyled row.
        return view;
    }

    /**
     * Closed-spinner view. It shows the name in the layout's default font and loads no asset, and
     * position 0 is not hidden here. Like the dropdown, it inflates a new row on each call.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation happens on each call and convertView is dropped. Every time the closed box is
        // bound it is rebuilt from the layout, and nothing from the previous selection's row
        // carries over.
        View view = inflater.inflate(layoutResource, parent, false);
        // This uses the same id as the dropdown, so both methods rely on one layout. A layout
        // without fontspin makes findViewById return null, and the next line then throws
        // NullPointerException.
        TextView label = view.findViewById(R.id.fontspin);
        
        
        // The text comes from the same list index that the dropdown used, so the closed box names
        // the entry whose preview was tapped. No typeface is applied here, so the preview font
        // never reaches this view.
        label.setText(items.get(position).getName());
       
        // The caller receives a fresh view each time, and the adapter keeps no reference to it.
        return view;
    }

}
