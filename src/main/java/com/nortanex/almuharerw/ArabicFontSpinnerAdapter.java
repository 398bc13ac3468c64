/*
 * Supplies rows for a spinner whose entries come from a list of FontItem objects, each row showing
 * the entry's getName() text. The closed spinner gets a plain row from getView. The open list gets
 * rows from getDropDownView, which also load a font file from the app's assets, picked only by the
 * row's position. Both methods inflate the layout passed to the constructor, fill its fontspin
 * TextView and read the same stored list by index. Because the font is tied to the index and not
 * to the item, the order of entries in that list must match the order of the asset paths in the
 * drop-down branches.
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
 * Extending ArrayAdapter lets the superclass answer count and item lookups from the list given to
 * the constructor, while both row-building methods are overridden here to inflate layoutResource.
 */
public class ArabicFontSpinnerAdapter extends ArrayAdapter<FontItem> {
    
    /**
     * The list handed to the constructor, read by position in both view methods; a position at or
     * past its size makes get throw IndexOutOfBoundsException before any view work is done.
     */
    ArrayList<FontItem> items;
    /**
     * Obtained once in the constructor and reused for every row built by either view method.
     */
    LayoutInflater inflater;
    /**
     * Layout inflated for every row in both view methods. It must contain a TextView with id
     * fontspin, or findViewById returns null and the following setText call throws a
     * NullPointerException.
     */
    int layoutResource;
    
    /**
     * textViewResourceId goes only to the superclass. Both view methods below inflate resource
     * instead.
     */
    public ArabicFontSpinnerAdapter(Activity context, int resource, int textViewResourceId, ArrayList<FontItem> objects) {
        super(context, textViewResourceId, objects);
        items=objects;
        // getSystemService returns Object, so the cast is needed; doing the lookup here means the
        // view methods never fetch an inflater themselves.
        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutResource=resource;
    }
    
    /**
     * Builds each row of the open list. convertView is ignored, so every call inflates a new row
     * and, for positions 1 to 99, calls Typeface.createFromAsset again. Example: position 3 shows
     * the text of items.get(3) drawn with nask/nask_1.ttf.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // attachToRoot is false so the row is returned detached, as the spinner adds it itself;
        // parent is still passed so the layout root's parameters are resolved against it.
        View row = inflater.inflate(layoutResource, parent, false);
        TextView main_text = row.findViewById(R.id.fontspin);
        // The name is set before the branch chain, so even the hidden position 0 carries its text.
        main_text.setText(items.get(position).getName());
        // Only the TextView of position 0 is set GONE; the row itself is still returned and still
        // takes a slot in the list. getView does not hide it, so it can still appear as the closed
        // spinner's text.
        if(position==0){
        	main_text.setVisibility(View.GONE);
        }else if(position==1){
        	// Each later branch sets VISIBLE explicitly, so the text shows whatever visibility
        	// layoutResource declares for fontspin.
        	main_text.setVisibility(View.VISIBLE);
        	// createFromAsset throws a RuntimeException when the path is not found in assets, so a
        	// renamed or removed font file makes the drop-down fail when that position is drawn.
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "quran.otf"));
        }else if(position==2){
        	main_text.setVisibility(View.VISIBLE);
        	// Positions 1 and 2 load files at the top level of assets; from position 3 on, every
        	// path includes a subfolder, and folder and file name together form the lookup path.
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "quranbold.otf"));
        }else if(position==3){
        	main_text.setVisibility(View.VISIBLE);
        	// Entries are grouped by asset folder in index order: positions 3 to 11 use nask, 12
        	// uses reqa and 13 uses thuluth.
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "nask/nask_1.ttf"));
        }else if(position==4){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "nask/nask_2.ttf"));
        }else if(position==5){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "nask/nask_3.ttf"));
        }else if(position==6){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "nask/nask_4.ttf"));
        }else if(position==7){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "nask/nask_5.otf"));
        }else if(position==8){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "nask/nask_6.ttf"));
        }else if(position==9){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "nask/nask_7.ttf"));
        }else if(position==10){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "nask/nask_8.ttf"));
        }else if(position==11){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "nask/nask_9.ttf"));
        }else if(position==12){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "reqa/reqa_1.ttf"));
        }else if(position==13){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "thuluth/thuluth_3.ttf"));
        }else if(position==14){
        	main_text.setVisibility(View.VISIBLE);
        	// Positions 14 to 18 use the diwani folder. As with every other group, inserting a
        	// font in the list means shifting all the following branches by one.
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "diwani/diwani_1.ttf"));
        }else if(position==15){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "diwani/diwani_2.ttf"));
        }else if(position==16){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "diwani/diwani_3.ttf"));
        }else if(position==17){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "diwani/diwani_4.ttf"));
        }else if(position==18){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "diwani/diwani_.ttf"));
        }else if(position==19){
        	main_text.setVisibility(View.VISIBLE);
        	// Positions 19 and 20 use the farsi folder.
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "farsi/farsi_1.ttf"));
        }else if(position==20){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "farsi/farsi_2.ttf"));
        }else if(position==21){
        	main_text.setVisibility(View.VISIBLE);
        	// Positions 21 to 29 map to kofi files whose numbers are not consecutive (9, 10, 54 to
        	// 57, 91, 97, 98), so the position cannot be derived from the file name.
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "kofi/kofi_9.ttf"));
        }else if(position==22){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "kofi/kofi_10.ttf"));
        }else if(position==23){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "kofi/kofi_54.ttf"));
        }else if(position==24){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "kofi/kofi_55.ttf"));
        }else if(position==25){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "kofi/kofi_56.ttf"));
        }else if(position==26){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "kofi/kofi_57.ttf"));
        }else if(position==27){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "kofi/kofi_91.otf"));
        }else if(position==28){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "kofi/kofi_97.ttf"));
        }else if(position==29){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "kofi/kofi_98.ttf"));
        }else if(position==30){
        	main_text.setVisibility(View.VISIBLE);
        	// Positions 30 to 33 use moroccan_2 to moroccan_5; the file number is the position
        	// minus 28, so position 31 loads moroccan/moroccan_3.ttf.
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "moroccan/moroccan_2.ttf"));
        }else if(position==31){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "moroccan/moroccan_3.ttf"));
        }else if(position==32){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "moroccan/moroccan_4.ttf"));
        }else if(position==33){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "moroccan/moroccan_5.ttf"));
        }else if(position==34){
        	main_text.setVisibility(View.VISIBLE);
        	// Positions 34 to 41 use hor_1 to hor_8; the file number is the position minus 33, so
        	// position 38 loads hor/hor_5.ttf.
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "hor/hor_1.ttf"));
        }else if(position==35){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "hor/hor_2.ttf"));
        }else if(position==36){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "hor/hor_3.ttf"));
        }else if(position==37){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "hor/hor_4.ttf"));
        }else if(position==38){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "hor/hor_5.ttf"));
        }else if(position==39){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "hor/hor_6.ttf"));
        }else if(position==40){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "hor/hor_7.ttf"));
        }else if(position==41){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "hor/hor_8.ttf"));
        }else if(position==42){
        	main_text.setVisibility(View.VISIBLE);
        	// Positions 42 to 54 use com_3 to com_15; the file number is the position minus 39.
        	// Extensions mix .ttf and .otf, so the extension cannot be computed from the position
        	// either.
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "com/com_3.ttf"));
        }else if(position==43){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "com/com_4.ttf"));
        }else if(position==44){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "com/com_5.otf"));
        }else if(position==45){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "com/com_6.otf"));
        }else if(position==46){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "com/com_7.ttf"));
        }else if(position==47){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "com/com_8.ttf"));
        }else if(position==48){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "com/com_9.ttf"));
        }else if(position==49){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "com/com_10.otf"));
        }else if(position==50){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "com/com_11.otf"));
        }else if(position==51){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "com/com_12.otf"));
        }else if(position==52){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "com/com_13.otf"));
        }else if(position==53){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "com/com_14.otf"));
        }else if(position==54){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "com/com_15.ttf"));
        }else if(position==55){
        	main_text.setVisibility(View.VISIBLE);
        	// Positions 55 to 99 use co_1 to co_45; the file number is the position minus 54. For
        	// example, position 60 loads co/co_6.ttf and position 99 loads co/co_45.ttf.
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_1.ttf"));
        }else if(position==56){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_2.ttf"));
        }else if(position==57){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_3.otf"));
        }else if(position==58){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_4.otf"));
        }else if(position==59){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_5.ttf"));
        }else if(position==60){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_6.ttf"));
        }else if(position==61){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_7.ttf"));
        }else if(position==62){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_8.ttf"));
        }else if(position==63){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_9.ttf"));
        }else if(position==64){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_10.ttf"));
        }else if(position==65){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_11.ttf"));
        }else if(position==66){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_12.otf"));
        }else if(position==67){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_13.ttf"));
        }else if(position==68){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_14.ttf"));
        }else if(position==69){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_15.ttf"));
        }else if(position==70){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_16.otf"));
        }else if(position==71){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_17.ttf"));
        }else if(position==72){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_18.otf"));
        }else if(position==73){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_19.ttf"));
        }else if(position==74){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_20.ttf"));
        }else if(position==75){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_21.otf"));
        }else if(position==76){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_22.otf"));
        }else if(position==77){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_23.otf"));
        }else if(position==78){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_24.otf"));
        }else if(position==79){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_25.ttf"));
        }else if(position==80){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_26.ttf"));
        }else if(position==81){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_27.otf"));
        }else if(position==82){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_28.ttf"));
        }else if(position==83){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_29.ttf"));
        }else if(position==84){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_30.ttf"));
        }else if(position==85){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_31.ttf"));
        }else if(position==86){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_32.ttf"));
        }else if(position==87){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_33.ttf"));
        }else if(position==88){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_34.otf"));
        }else if(position==89){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_35.ttf"));
        }else if(position==90){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_36.ttf"));
        }else if(position==91){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_37.ttf"));
        }else if(position==92){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_38.otf"));
        }else if(position==93){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_39.ttf"));
        }else if(position==94){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_40.ttf"));
        }else if(position==95){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_41.otf"));
        }else if(position==96){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_42.ttf"));
        }else if(position==97){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_43.ttf"));
        }else if(position==98){
        	main_text.setVisibility(View.VISIBLE);
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_44.ttf"));
        }else if(position==99){
        	main_text.setVisibility(View.VISIBLE);
        	// Last mapped position. A list longer than 100 entries gets no font for its extra rows
        	// unless branches are added here.
        	main_text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "co/co_45.ttf"));
        }
        // Positions of 100 or more pass through the chain untouched and keep the layout's own
        // typeface and visibility. A negative position never gets this far, because items.get
        // throws first.
        return row;
    }
    
    /**
     * Builds the closed spinner's row for the selected entry. No typeface or visibility is
     * changed, so the selected name is drawn in the layout's default font even though the
     * drop-down showed it in its own font, and position 0 is visible here.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // As in getDropDownView, convertView is ignored and a fresh row is inflated on each call.
        View row = inflater.inflate(layoutResource, parent, false);
        TextView main_text = row.findViewById(R.id.fontspin);
        // Same text source as the drop-down row, so the closed spinner and the open list show
        // identical names for a given position.
        main_text.setText(items.get(position).getName());
        return row;
    }
}
