/*
 * Runs a single-screen photo composer. The user picks a background photo, lays draggable text and
 * extra image items and an optional frame over it, and exports the composed layout as an image
 * file. onCreate wires every button and spinner, copies saved export settings from Preferences
 * into static fields of ImagePicker and ImageSaver, and schedules the frame thumbnails to be built
 * after a short delay. Picked photos come back through onActivityResult by request code, and text
 * items are built in showTextDialog. Both kinds of item get touch handlers that drag them and open
 * a popup of sliders when the finger lifts. Clearing, saving settings and a successful save all
 * end in recreate(), which runs onCreate again on a fresh layout while the static size fields keep
 * their values.
 */
package com.nortanex.almuharerw;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.rarepebble.colorpicker.ColorPickerView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the workspace state in fields: the newest text item, image item and frame view, the open
 * popups, and cached drawables and sizes. The handlers set up in onCreate and the dialogs read and
 * update these fields, and later steps depend on them; for example, frames are scaled to the
 * background size recorded when the background was picked.
 */
public class MainActivity extends Activity {
    private final static AtomicInteger requestCounter = new AtomicInteger(47737945);
    /**
     * Pixel size of the default display, filled in onCreate from the display metrics. The item
     * popups read the height to sit screenHeight / 5 above the bottom, and the settings dialog
     * divides both values to set the import size. Being static, the values outlive recreate().
     */
    public static int screenWidth, screenHeight;
    /**
     * Fixed shares of the screen size, computed in onCreate with integer arithmetic. The worked
     * numbers are given where they are assigned.
     */
    private static int quarterWidth;
    private static int quarterHeight;
    private static int fifteenPercentWidth;
    private static int fifteenPercentHeight;
    /**
     * Position of the workspace image view, recorded when a background photo comes back under
     * request code 345.
     */
    private static float backgroundX;
    private static float backgroundY;
    /**
     * Width and height of the workspace image view, read in the same request-345 branch right
     * after the new drawable is set.
     */
    private static int viewWidth, viewHeight;
    /**
     * Size of the last picked background bitmap, set under request code 345. loadScaledAsset
     * stretches every frame asset to exactly this size. Both values start at 0, and
     * Bitmap.createScaledBitmap rejects a zero width or height, so a background must have been
     * picked in this process before a frame can be loaded. They are static, so they keep the last
     * background's size across recreate().
     */
    private static int backgroundBitmapWidth, backgroundBitmapHeight;
    /**
     * Size of the last extra image picked under request code 456. The new item's minimum size is
     * set to the same values.
     */
    private static int extraBitmapWidth, extraBitmapHeight;
    /**
     * The scaled copy made by the most recent loadScaledAsset call, which the frame dialog shows
     * in frameView. A successful save recycles it and sets it to null. It is static, so it is
     * shared by every instance of this activity in the process.
     */
    private static Bitmap assetBitmap;
    /**
     * Filled once in onCreate. The text popup divides a pixel text size by its scaledDensity to
     * start the size bar in scaled pixels.
     */
    private static DisplayMetrics displayMetrics;
    /**
     * Density and the 55 percent shares of the screen width and height, computed in onCreate.
     */
    private static int densityDpi, mediumWidth, mediumHeight;
    /**
     * Loaded by the delayed runnable in onCreate and played on the two color buttons of the text
     * dialog. It is null until that runnable has run.
     */
    private Animation zoomAnimation;
    /**
     * Background and image drawable of the workspace image view, as last read by a handler that
     * checks for a photo before it acts. Text, extra images, frames and saving go ahead only when
     * at least one of the two is non-null.
     */
    private Drawable backgroundDrawable;
    private Drawable imageDrawable;
    /**
     * Bars of the most recently opened item popup. They are reassigned on every lift, so they
     * always point into the newest popup's view.
     */
    private SeekBar alphaBar;
    private SeekBar textSizeBar;
    /**
     * The newest popup of each kind. Earlier popups are dismissed through these fields before a
     * new one replaces them, so no reference to older popups is kept.
     */
    private PopupWindow imagePopup;
    private PopupWindow textPopup;
    private Configuration configuration;
    private Resources resources;

    /**
     * Decodes an asset image and returns the full-size decode, while the copy scaled to
     * backgroundBitmapWidth by backgroundBitmapHeight goes into the static assetBitmap, which is
     * what callers display. For example, with a 720 by 1280 background, a 1000 by 1000 frame asset
     * is returned at 1000 by 1000 and assetBitmap becomes 720 by 1280, stretched to fit rather
     * than cropped. The last argument true asks for filtered scaling, which smooths the resized
     * pixels.
     */
    public static Bitmap loadScaledAsset(Context context, String assetsPath) {
        Bitmap original = null;
        AssetManager assets = context.getAssets();
        // try-with-resources closes the asset stream on both the normal and the exception path. An
        // IOException from open skips both assignments, so assetBitmap keeps whatever the previous
        // call left in it.
        try (InputStream stream = assets.open(assetsPath)) {
            original = BitmapFactory.decodeStream(stream);
            assetBitmap = Bitmap.createScaledBitmap(original, backgroundBitmapWidth, backgroundBitmapHeight, true);
        } catch (IOException e) {
            // a missing asset leaves the result null
        }
        return original;
    }

    /**
     * Offset from the finger to the dragged image item's top-left corner, captured on ACTION_DOWN.
     * One pair serves every image item, because a single finger drags one item at a time.
     */
    private float imageDragOffsetX;
    private float imageDragOffsetY;

    /**
     * Makes an image item draggable and opens its opacity popup when the finger lifts. Down
     * records where the finger sits inside the item, move keeps that offset so the item follows
     * the finger without jumping, and up shows the item's controls again along with a popup whose
     * bar is tied to this item.
     */
    private void bindImageItemTouch(final ImageItemView item) {
        item.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                // Raw coordinates are relative to the screen, while getX and getY move with the
                // view being dragged. Taking the finger position from raw values keeps the offset
                // stable as the view shifts under the finger.
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                // Rebinding on every event points the outer workspace layout's touch listener at
                // this item. A later tap on empty workspace then hides this item's controls and
                // closes the popups.
                bindControlTouch(item);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Worked example: a finger at raw x 300 on an item at x 120 gives an
                        // offset of 180. That offset is reused by every move until the next down.
                        imageDragOffsetX = rawX - item.getX();
                        imageDragOffsetY = rawY - item.getY();
                        // Controls stay hidden for the whole gesture and come back only on
                        // ACTION_UP.
                        item.setControlItemsHidden(true);
                        // The popup of the previous lift is closed, as ACTION_UP makes a new one.
                        if (imagePopup != null) {
                            imagePopup.dismiss();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Continuing the example, when the finger reaches raw x 350 the item moves
                        // to 350 − 180 = 170, so the point under the finger stays the same.
                        item.setX(rawX - imageDragOffsetX);
                        item.setY(rawY - imageDragOffsetY);
                        item.setControlItemsHidden(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        // The item's controls come back before the popup opens, so they are
                        // visible while the opacity bar is in use.
                        item.setControlItemsHidden(false);
                        LayoutInflater layoutInflater = LayoutInflater.from(MainActivity.this);
                        // Inflated with a null parent, so the popup's own WRAP_CONTENT size
                        // decides its layout rather than a parent's parameters.
                        View popupView = layoutInflater.inflate(R.layout.infirst, null);
                        RelativeLayout root = findViewById(R.id.rel1);
                        alphaBar = popupView.findViewById(R.id.seekalpha);
                        // A new popup is created on each lift. The field keeps only the newest
                        // one, which the next ACTION_DOWN and bindControlTouch dismiss.
                        imagePopup = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        imagePopup.setOutsideTouchable(true);
                        imagePopup.setTouchable(true);
                        // Bottom gravity with a y offset of screenHeight / 5 lifts the popup off
                        // the bottom edge. On a 1920-pixel-tall screen it sits 384 pixels up.
                        imagePopup.showAtLocation(root, Gravity.BOTTOM, 0, screenHeight / 5);
                        // View alpha runs from 0 to 1 and the bar works in whole steps, so alpha
                        // 0.75 becomes progress 75. Math.round turns 0.755 into 76 rather than
                        // truncating it to 75.
                        int alpha = Math.round(item.getAlpha() * 100);
                        // The bar belongs to a freshly inflated view with no listener yet, so
                        // setting its start position changes nothing on the item. The listener
                        // attached next reacts only to later moves.
                        alphaBar.setProgress(alpha);
                        alphaBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            public void onProgressChanged(SeekBar seek, int prog, boolean fromUser) {
                                // The inverse of the scaling above: progress 40 gives alpha 0.4,
                                // and progress 0 makes the item fully transparent while it stays
                                // in the layout and still receives touches.
                                item.setAlpha(prog / 100f);
                            }

                            public void onStartTrackingTouch(SeekBar seek) {

                            }

                            public void onStopTrackingTouch(SeekBar seek) {

                            }
                        });
                        break;
                }
                // Returning true claims the gesture. A view that returns false for ACTION_DOWN is
                // not sent the MOVE and UP events that follow, so the drag and the popup depend on
                // this return value.
                return true;
            }
        });
    }

    /**
     * Drag offset for text items, kept apart from the image offset but used the same way.
     */
    private float textDragOffsetX;
    private float textDragOffsetY;

    /**
     * Makes a text item draggable and, when the finger lifts, opens a popup with an opacity bar
     * and a text-size bar. The popup also closes itself on a touch outside it. The drag arithmetic
     * matches bindImageItemTouch, using the textDragOffset pair.
     */
    private void bindTextItemTouch(final TextItemView item) {
        item.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                // Rebinds the workspace's outer layout listener to this item, as in the image
                // handler, so a tap on empty workspace hides this item's controls.
                bindControlTouch(item);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        textDragOffsetX = rawX - item.getX();
                        textDragOffsetY = rawY - item.getY();
                        item.setControlItemsHidden(true);
                        bindControlTouch(item);
                        // Closing the popup from the previous lift on each new touch leaves at
                        // most one text popup open.
                        if (textPopup != null) {
                            textPopup.dismiss();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        item.setX(rawX - textDragOffsetX);
                        item.setY(rawY - textDragOffsetY);
                        item.setControlItemsHidden(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        item.setControlItemsHidden(false);
                        LayoutInflater layoutInflater = LayoutInflater.from(MainActivity.this);
                        // R.layout.insecond supplies both bars, so both lookups below go through
                        // this inflated view rather than the activity layout.
                        View popupView = layoutInflater.inflate(R.layout.insecond, null);
                        RelativeLayout root = findViewById(R.id.rel1);
                        textSizeBar = popupView.findViewById(R.id.seeksizetext);
                        alphaBar = popupView.findViewById(R.id.seekalpha);
                        // A new popup is built on each lift and the field keeps only the newest,
                        // which the next ACTION_DOWN, bindControlTouch and the other buttons
                        // dismiss.
                        textPopup = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        textPopup.setOutsideTouchable(true);
                        textPopup.setTouchable(true);
                        textPopup.showAtLocation(root, Gravity.BOTTOM, 0, screenHeight / 5);
                        // setOutsideTouchable(true) is what lets touches outside the popup reach
                        // this interceptor as ACTION_OUTSIDE. Returning false for every other
                        // touch passes it on to the bars inside the popup.
                        textPopup.setTouchInterceptor(new View.OnTouchListener() {
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                                    textPopup.dismiss();
                                    return true;
                                }
                                return false;
                            }
                        });
                        // The bar starts at the current text size in scaled pixels, the unit that
                        // it sets, rounded to a whole number.
                        int textSize = Math.round(item.textView.getTextSize() / displayMetrics.scaledDensity);
                        int alpha = Math.round(item.getAlpha() * 100);
                        // Both bars start at the item's current values before any listener is
                        // attached. Setting the progress therefore does not write back to the
                        // item; for example, alpha 0.5 and 48 pixels of text at scaledDensity 2.0
                        // give starting positions 50 and 24.
                        alphaBar.setProgress(alpha);
                        textSizeBar.setProgress(textSize);
                        alphaBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                                // Same mapping as for image items: progress divided by 100 becomes
                                // the item's alpha.
                                item.setAlpha(i / 100f);
                            }

                            public void onStartTrackingTouch(SeekBar seek) {

                            }

                            public void onStopTrackingTouch(SeekBar seek) {

                            }
                        });
                        textSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                                // Each bar move sets the size in scaled pixels from the bar's
                                // integer progress.
                                item.textView.setTextSize(i);
                            }

                            public void onStartTrackingTouch(SeekBar seek) {

                            }

                            public void onStopTrackingTouch(SeekBar seek) {

                            }
                        });
                        break;
                }
                // Returning true keeps the MOVE and UP events coming to this item after the DOWN.
                return true;
            }
        });
    }

    /**
     * A third item slot whose controls exportImage hides. The handlers check it for null before
     * use.
     */
    private BaseItemView controlItem;

    /**
     * Replaces the touch listener of the outer workspace layout (R.id.rell) with one that hides
     * the controls of the given item and of the newest text and image items, then dismisses both
     * popups. Each call replaces the previous listener, so only the item from the latest call
     * stays captured. textItem and imageItem are read from the fields at touch time, so they refer
     * to the newest items. Returning true consumes the touch.
     */
    private void bindControlTouch(final BaseItemView item) {
        RelativeLayout rell = findViewById(R.id.rell);
        rell.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                // The item can be null because onCreate passes slots that may not have been filled
                // yet.
                if (item != null) {
                    item.setControlItemsHidden(true);
                }
                if (textItem != null) {
                    textItem.setControlItemsHidden(true);
                }
                if (imageItem != null) {
                    imageItem.setControlItemsHidden(true);
                }
                if (imagePopup != null) {
                    imagePopup.dismiss();
                }
                if (textPopup != null) {
                    textPopup.dismiss();
                }
                return true;
            }
        });
    }

    /**
     * The newest text and image item. Creating another item overwrites the field; the older item
     * stays in the layout with its own touch listener, but clearing controls, exporting and saving
     * reach only the item held here.
     */
    private TextItemView textItem;
    private ImageItemView imageItem;
    private GridView frameGrid;
    /**
     * The last full-size bitmap decoded by loadThumbnails. It is kept so that a successful save
     * can recycle it.
     */
    private Bitmap frameBitmap;
    private ImageView frameView;
    /**
     * Grid position last tapped in the frame dialog. It starts at 0 and is not reset when the
     * dialog closes, so pressing OK without tapping a thumbnail loads the frame for the position
     * chosen previously, or the first frame.
     */
    private int selectedFrame;
    /**
     * Created by the delayed runnable in onCreate, so it is null for the first few hundred
     * milliseconds after the activity starts.
     */
    public ColorPickerView colorPicker;

    /**
     * Builds half-size thumbnails for every entry of R.array.image_ids, in array order. The frame
     * dialog's OK handler maps a grid position to an asset path by index, so this array's order
     * decides which asset each thumbnail loads.
     */
    private ArrayList<ImageThumbnail> loadThumbnails() {
        ArrayList<ImageThumbnail> imagesList = new ArrayList<ImageThumbnail>();
        TypedArray images = getResources().obtainTypedArray(R.array.image_ids);
        for (int i = 0; i < images.length(); i++) {
            // getResourceId returns the given default, -1, for an entry that is not a resource
            // reference. Every entry is decoded at full size before being shrunk.
            frameBitmap = BitmapFactory.decodeResource(getResources(), images.getResourceId(i, -1));
            // Integer division halves each side, rounding down. For example, a 401 by 300 resource
            // gives a 200 by 150 thumbnail, and a 1-pixel side would become 0, which
            // createScaledBitmap rejects.
            Bitmap thumbnail = Bitmap.createScaledBitmap(frameBitmap, frameBitmap.getWidth() / 2, frameBitmap.getHeight() / 2, true);
            imagesList.add(new ImageThumbnail(thumbnail));
        }
        // recycle returns the TypedArray to the system, and the array cannot be read afterwards,
        // so recycle must come after the last getResourceId call.
        images.recycle();
        return imagesList;
    }

    /**
     * Creates a directory named Almuharer at the root of external storage when it does not exist
     * yet. mkdir makes only the last path component and its boolean result is ignored, so a
     * failure here goes unnoticed. It is called in three places, each after write permission is
     * found granted: the first-run thread, the settings dialog's permission button and the storage
     * branch of onRequestPermissionsResult.
     */
    private void createAppFolder() {
        File dir = new File(Environment.getExternalStorageDirectory(), "Almuharer");
        if (!dir.exists()) {
            dir.mkdir();
        }
    }
    /**
     * Null until the delayed runnable in onCreate has built it. The frame dialog binds whatever
     * value this field holds at the moment the dialog opens.
     */
    private FrameAdapter frameAdapter;
    /**
     * requestPermissions, which the handlers set up in this method call, exists only from API
     * level 23; this annotation turns off lint's API-level warning for the method.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, which would otherwise return
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final RelativeLayout rellayout = findViewById(R.id.rel0);
        final ImageView img = findViewById(R.id.workspaceimgview);
        RelativeLayout rell = findViewById(R.id.rell);
        final Button framedel = findViewById(R.id.framesdelete);
        // The thread only supplies a 300 ms delay. The work it posts runs on the UI thread, so
        // decoding every thumbnail happens there. Until that runnable has run, frameAdapter,
        // colorPicker and zoomAnimation are null.
        Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(300);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            frameAdapter = new FrameAdapter(MainActivity.this, R.layout.frame_items, loadThumbnails());
                            colorPicker = new ColorPickerView(getApplicationContext());
                            zoomAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomanime);
                        }
                    });
                } catch (InterruptedException e) {
                    // If the sleep is interrupted, the runnable is never posted and the three
                    // fields stay null.
                    e.printStackTrace();
                }
            }
        };
        t.start();
        if (Looper.getMainLooper() == null)
            Looper.prepare();
        // Default options for the image loader: results are cached in memory and on disk, images
        // are downsampled by whole-number factors while decoding, and each image fades in over 300
        // ms.
        DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();
        // Weak references let the garbage collector reclaim cached bitmaps under memory pressure.
        // The disk cache is capped at 104857600 bytes.
        ImageLoaderConfiguration loaderConfig = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(displayOptions)
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(104857600)
                .build();
        // Configures the image loader's process-wide singleton with the options built above.
        ImageLoader.getInstance().init(loaderConfig);
        displayMetrics = new DisplayMetrics();
        // Fills the metrics of the default display, used for the screen size fields below and for
        // the sp conversion in the text popup.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        densityDpi = displayMetrics.densityDpi;
        // The percentages multiply before dividing so that integer division drops only the final
        // fraction. On a 1080 by 1920 screen: mediumWidth 594 and mediumHeight 1056, quarterWidth
        // 270 and quarterHeight 480, fifteenPercentWidth 162 and fifteenPercentHeight 288.
        mediumWidth = 55 * screenWidth / 100;
        mediumHeight = 55 * screenHeight / 100;
        quarterWidth = 25 * screenWidth / 100;
        quarterHeight = 25 * screenHeight / 100;
        fifteenPercentWidth = 15 * screenWidth / 100;
        fifteenPercentHeight = 15 * screenHeight / 100;
        resources = getApplicationContext().getResources();
        configuration = resources.getConfiguration();
        // The first touch on rell runs three bindControlTouch calls, and each one replaces this
        // listener. Only the listener bound by the last call, to imageItem, remains, so this
        // listener runs at most once. Returning false lets that first touch carry on to other
        // handlers.
        rell.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                bindControlTouch(controlItem);
                bindControlTouch(textItem);
                bindControlTouch(imageItem);
                return false;
            }
        });
        //get the action bar
        ActionBar actionBar = getActionBar();
        // getActionBar returns null when the activity's theme has no action bar, in which case
        // this call throws a NullPointerException. The theme must provide one.
        actionBar.setDisplayShowCustomEnabled(true);
        //show only the custom view
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        //get the custom view
        View abView = getLayoutInflater().inflate(R.layout.abr, null);
        //set custom view to action bar
        actionBar.setCustomView(abView, new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        //Initialize of SharedPreferences
        Preferences.init(getApplicationContext());
        //Apply saved settings when app started
        int importWidth = Preferences.get("QUALITY_IMPORT", ImagePicker.maxWidth);
        int exportQuality = Preferences.get("SEEK_QUALITY", ImageSaver.quality);
        // SPINNER2 stores the position of the format spinner in the settings dialog: 0 for PNG, 1
        // for JPEG.
        int exportFormat = Preferences.get("SPINNER2", 0);
        // Restores the export format that the settings dialog stored; PNG is the default.
        if (exportFormat == 1) {
            ImageSaver.format = Bitmap.CompressFormat.JPEG;
            ImageSaver.extension = ".jpg";
        }
        ImageSaver.quality = exportQuality;
        // Only the width limit is stored under QUALITY_IMPORT and restored here; the height limit
        // is assigned only when the settings dialog is saved.
        ImagePicker.maxWidth = importWidth;
        //Permission requests on the first run
        SharedPreferences preferences = getSharedPreferences("first", Context.MODE_PRIVATE);
        boolean firstrun = preferences.getBoolean("first", true);
        if (firstrun) {
            SharedPreferences.Editor editor = preferences.edit();
            // The flag is cleared before prompting, so the prompt thread starts on the first
            // launch only, whatever the user answers. Later permission requests go through the
            // settings dialog's permission button.
            editor.putBoolean("first", false);
            editor.apply();
            Thread permissionPrompt = new Thread() {
                @Override
                public void run() {
                    super.run();
                    // wait may be called only while holding the object's monitor, so without this
                    // synchronized block it would throw IllegalMonitorStateException. wait(3000)
                    // pauses this background thread for about three seconds before the checks run.
                    synchronized (this) {
                        try {
                            wait(3000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Initialize storage permissions
                            int permissionCheck = checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Process.myPid(), Process.myUid());
                            boolean hasPermission = (permissionCheck == PackageManager.PERMISSION_GRANTED);
                            if (!hasPermission) {
                                // Request code 391 marks the storage request; when the user grants
                                // it, onRequestPermissionsResult creates the app folder.
                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 391);
                            } else {
                                createAppFolder();
                            }
                            // Initialize camera permissions
                            int cameraPermissionCheck = checkPermission(Manifest.permission.CAMERA, Process.myPid(), Process.myUid());
                            boolean hasCameraPermission = (cameraPermissionCheck == PackageManager.PERMISSION_GRANTED);
                            if (!hasCameraPermission) {
                                // Request code 561 marks the camera request. Its result handler
                                // takes no further action.
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, 561);
                            }

                        }
                    }
                }
            };
            permissionPrompt.start();
        }
        //Workspace Area
        //Clear Image Button
        Button clearButton = findViewById(R.id.buttonclear);
        // Asks for confirmation before clearing the workspace. The text popup is dismissed first
        // so it does not stay on top of the dialog.
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (textPopup != null) {
                    textPopup.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle(getString(R.string.cleardialogtitle));
                builder.setMessage(getString(R.string.cleardilogmsg));
                builder.setPositiveButton(getString(R.string.cleardialogyes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // recreate() destroys the activity and runs onCreate again. The new layout
                        // does not contain the items, frame or background added earlier, which is
                        // what clears the workspace; static fields such as the background size
                        // keep their values.
                        recreate();
                    }
                });
                builder.setNegativeButton(getString(R.string.cleardialogno), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        //Add Back ground Image Button
        final ArrayList<BackgroundOption> backgrounds = new ArrayList<BackgroundOption>();
        backgrounds.add(new BackgroundOption(getString(R.string.backgroundadd), R.drawable.photo));
        backgrounds.add(new BackgroundOption(getString(R.string.picbg), R.drawable.bg));
        backgrounds.add(new BackgroundOption(getString(R.string.additionalphoto), R.drawable.ndbg));
        final Spinner spinneraddbg = findViewById(R.id.spinneraddbg);
        spinneraddbg.setAdapter(new BackgroundAdapter(this, R.layout.bgspinner, R.id.txtaddbgspin, backgrounds));
        // The selection is set before the listener exists. When the spinner later reports this
        // initial selection, position 0 does nothing.
        spinneraddbg.setSelection(0);
        spinneraddbg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (textPopup != null) {
                    textPopup.dismiss();
                }
                // Position 0 is the prompt row. Doing nothing here also absorbs the callback fired
                // for the initial selection and for the reset at the end of this method.
                if (position == 0) {

                } else if (position == 1) {
                    // The camera permission is requested when missing, but the picker starts
                    // straight after, whether or not the request has been answered yet.
                    int permissionCheck = checkPermission(Manifest.permission.CAMERA, Process.myPid(), Process.myUid());
                    boolean hasPermission = (permissionCheck == PackageManager.PERMISSION_GRANTED);
                    if (!hasPermission) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 561);
                    }
                    Intent intent = ImagePicker.createPickIntent(MainActivity.this);
                    // Request code 345 routes the result to the background branch of
                    // onActivityResult.
                    startActivityForResult(intent, 345);
                } else if (position == 2) {
                    // backgroundDrawable and imageDrawable hold the last values read from the
                    // workspace view. The frame dialog tests these cached values without reading
                    // the view again.
                    backgroundDrawable = img.getBackground();
                    imageDrawable = img.getDrawable();
                    // An extra image needs a photo already in the workspace; if neither drawable
                    // is set, only the toast appears.
                    if (imageDrawable == null && backgroundDrawable == null) {
                        Toast.makeText(getApplicationContext(), getString(R.string.backgroundextraimage), Toast.LENGTH_LONG).show();
                    } else {
                        Intent intent = ImagePicker.createPickIntent(MainActivity.this);
                        // Request code 456 routes the result to the extra image branch of
                        // onActivityResult.
                        startActivityForResult(intent, 456);
                    }
                }
                // onItemSelected fires only when the selection changes. Resetting to the prompt
                // row lets the same option be picked again, and it triggers a harmless callback
                // for position 0.
                spinneraddbg.setSelection(0);
            }

            public void onNothingSelected(AdapterView<?> parent) {}
        });
        //Add Text Button
        Button txtadd = findViewById(R.id.txtadd);
        txtadd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The dialog is shown first, then any open text popup is closed.
                showTextDialog();
                if (textPopup != null) {
                    textPopup.dismiss();
                }
            }
        });
        //Delete frames Button
        framedel.setOnClickListener(new View.OnClickListener() {
            // Removes the current frame from the workspace, or shows a toast when no frame has
            // been placed yet.
            public void onClick(View view) {
                if (textPopup != null) {
                    textPopup.dismiss();
                }
                // The field keeps pointing at the removed view, so later presses take this branch
                // again instead of showing the toast.
                if (frameView != null) {
                    // Frees the view's cached drawing bitmap before the view leaves the layout.
                    frameView.destroyDrawingCache();
                    rellayout.removeView(frameView);
                    rellayout.refreshDrawableState();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.noframe), Toast.LENGTH_SHORT).show();
                }
            }
        });
        //Add Frame Button
        final Button framesbtn = findViewById(R.id.framesadd);
        framesbtn.setOnClickListener(new View.OnClickListener() {
            // Opens a dialog with a grid of frame thumbnails. The chosen frame is placed over the
            // workspace only when OK is pressed.
            public void onClick(View view) {
                LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
                View framesView = inflater.inflate(R.layout.frames, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setView(framesView);
                // The grid sits inside this dialog's own inflated view, so the lookup goes through
                // framesView.
                frameGrid = framesView.findViewById(R.id.frameview);
                // The adapter is shared across every opening of the dialog. If the delayed setup
                // in onCreate has not run yet, the grid gets a null adapter and shows nothing.
                frameGrid.setAdapter(frameAdapter);
                if (textPopup != null) {
                    textPopup.dismiss();
                }
                // A tap only records the position; nothing is drawn until OK is pressed.
                frameGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        selectedFrame = position;
                    }
                });
                // AlertDialog.Builder holds a single positive button, so the setPositiveButton
                // call chained below replaces this label and its empty handler.
                builder.setPositiveButton(getString(R.string.savedialogyes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                // With cancelable false, the back key and touches outside do not close the dialog;
                // only OK or Cancel do.
                builder.setCancelable(false)
                        .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // When the check fails, only the toast appears and any frame
                                // already placed stays as it is.
                                if (imageDrawable == null && backgroundDrawable == null) {
                                    Toast.makeText(getApplicationContext(), getString(R.string.backgroundeffects), Toast.LENGTH_SHORT).show();
                                } else {
                                    // The previous frame view is removed before a new one is
                                    // added, so this handler leaves at most one frame view in the
                                    // layout.
                                    if (frameView != null) {
                                        frameView.destroyDrawingCache();
                                    }
                                    rellayout.removeView(frameView);
                                    rellayout.refreshDrawableState();
                                    // The delete-frame button becomes visible once a frame has
                                    // been placed.
                                    framedel.setVisibility(View.VISIBLE);
                                    // A WRAP_CONTENT view centred in its parent takes the scaled
                                    // frame's size, which equals the background size, so the frame
                                    // lines up with a background that is also centred.
                                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                                    frameView = new ImageView(MainActivity.this);
                                    frameView.setLayoutParams(layoutParams);
                                    // Added as the last child, the frame is drawn above views
                                    // added before it, including earlier text and image items.
                                    rellayout.addView(frameView);
                                    // The chain maps the grid position to an asset path: 0 to 53
                                    // load frames/wedding/(position + 1).png, 54 to 74 load
                                    // frames/love/frame(position − 53).png, and 75 to 114 load
                                    // frames/borders/border(position − 74).png. Each branch
                                    // ignores the return value and shows the scaled copy left in
                                    // assetBitmap.
                                    if (selectedFrame == 0) {
                                        // Position 0 loads wedding/1.png. If that asset cannot be
                                        // opened, assetBitmap still holds the previous frame,
                                        // which is then shown here.
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/1.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 1) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/2.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 2) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/3.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 3) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/4.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 4) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/5.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 5) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/6.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 6) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/7.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 7) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/8.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 8) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/9.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 9) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/10.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 10) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/11.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 11) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/12.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 12) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/13.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 13) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/14.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 14) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/15.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 15) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/16.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 16) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/17.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 17) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/18.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 18) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/19.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 19) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/20.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 20) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/21.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 21) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/22.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 22) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/23.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 23) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/24.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 24) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/25.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 25) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/26.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 26) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/27.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 27) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/28.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 28) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/29.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 29) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/30.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 30) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/31.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 31) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/32.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 32) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/33.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 33) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/34.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 34) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/35.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 35) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/36.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 36) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/37.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 37) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/38.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 38) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/39.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 39) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/40.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 40) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/41.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 41) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/42.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 42) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/43.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 43) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/44.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 44) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/45.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 45) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/46.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 46) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/47.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 47) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/48.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 48) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/49.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 49) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/50.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 50) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/51.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 51) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/52.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 52) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/53.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 53) {
                                        loadScaledAsset(getApplicationContext(), "frames/wedding/54.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 54) {
                                        // First love frame: position 54 gives 54 − 53 = 1, so
                                        // frame1.png. Position 60 gives frame7.png.
                                        loadScaledAsset(getApplicationContext(), "frames/love/frame1.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 55) {
                                        loadScaledAsset(getApplicationContext(), "frames/love/frame2.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 56) {
                                        loadScaledAsset(getApplicationContext(), "frames/love/frame3.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 57) {
                                        loadScaledAsset(getApplicationContext(), "frames/love/frame4.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 58) {
                                        loadScaledAsset(getApplicationContext(), "frames/love/frame5.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 59) {
                                        loadScaledAsset(getApplicationContext(), "frames/love/frame6.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 60) {
                                        loadScaledAsset(getApplicationContext(), "frames/love/frame7.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 61) {
                                        loadScaledAsset(getApplicationContext(), "frames/love/frame8.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 62) {
                                        loadScaledAsset(getApplicationContext(), "frames/love/frame9.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 63) {
                                        loadScaledAsset(getApplicationContext(), "frames/love/frame10.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 64) {
                                        loadScaledAsset(getApplicationContext(), "frames/love/frame11.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 65) {
                                        loadScaledAsset(getApplicationContext(), "frames/love/frame12.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 66) {
                                        loadScaledAsset(getApplicationContext(), "frames/love/frame13.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 67) {
                                        loadScaledAsset(getApplicationContext(), "frames/love/frame14.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 68) {
                                        loadScaledAsset(getApplicationContext(), "frames/love/frame15.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 69) {
                                        loadScaledAsset(getApplicationContext(), "frames/love/frame16.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 70) {
                                        loadScaledAsset(getApplicationContext(), "frames/love/frame17.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 71) {
                                        loadScaledAsset(getApplicationContext(), "frames/love/frame18.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 72) {
                                        loadScaledAsset(getApplicationContext(), "frames/love/frame19.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 73) {
                                        loadScaledAsset(getApplicationContext(), "frames/love/frame20.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 74) {
                                        loadScaledAsset(getApplicationContext(), "frames/love/frame21.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 75) {
                                        // First border: position 75 gives 75 − 74 = 1, so
                                        // border1.png. Position 80 gives border6.png.
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border1.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 76) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border2.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 77) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border3.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 78) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border4.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 79) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border5.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 80) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border6.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 81) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border7.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 82) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border8.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 83) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border9.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 84) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border10.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 85) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border11.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 86) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border12.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 87) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border13.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 88) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border14.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 89) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border15.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 90) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border16.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 91) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border17.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 92) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border18.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 93) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border19.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 94) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border20.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 95) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border21.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 96) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border22.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 97) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border23.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 98) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border24.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 99) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border25.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 100) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border26.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 101) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border27.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 102) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border28.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 103) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border29.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 104) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border30.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 105) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border31.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 106) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border32.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 107) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border33.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 108) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border34.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 109) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border35.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 110) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border36.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 111) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border37.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 112) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border38.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 113) {
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border39.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    } else if (selectedFrame == 114) {
                                        // Position 114 is the last mapped one (border40.png). For
                                        // any higher position the new frameView stays in the
                                        // layout with no image.
                                        loadScaledAsset(getApplicationContext(), "frames/borders/border40.png");
                                        frameView.setImageBitmap(assetBitmap);
                                    }
                                }
                            }
                        });
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // cancel() also dismisses the dialog. No frame is changed and
                        // selectedFrame keeps the last tapped position.
                        dialog.cancel();
                    }
                });
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        //Export Image Button
        Button exportButton = findViewById(R.id.exportphoto);
        exportButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Hides the item controls and closes the text popup before asking whether to save,
                // so they are not part of the snapshot.
                exportImage();
            }
        });
        //Settings Button
        Button settings = findViewById(R.id.appsettings);
        settings.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog opens first, then any open text popup is dismissed.
                showSettingsDialog();
                if (textPopup != null) {
                    textPopup.dismiss();
                }
            }
        });
    }
    /**
     * The picked background bitmap, reused during a save to hold the snapshot of the layout, which
     * is then recycled.
     */
    private Bitmap backgroundBitmap;
    private Bitmap extraBitmap;
    /**
     * Scale of the workspace image view when the background was picked. A save writes these back
     * to the view before taking its snapshot. They stay 0 until a background has been picked.
     */
    private float backgroundScaleX;
    private float backgroundScaleY;
    /**
     * Asks whether to save and, on yes, snapshots the workspace layout R.id.rel0, writes it
     * through ImageSaver under a name built from the current time, and asks the media scanner to
     * index the file. A successful save then tears down the bitmaps and views and recreates the
     * activity. A failed save shows a message and opens the settings dialog, which holds the
     * permission button.
     */
    private void showSaveDialog() {
        final RelativeLayout rellayout = findViewById(R.id.rel0);
        final ImageView img = findViewById(R.id.workspaceimgview);
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

        builder.setTitle(getString(R.string.savedialogtitle));
        builder.setMessage(getString(R.string.savedilogmsg));
        builder.setPositiveButton(getString(R.string.savedialogyes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The drawables are read from the view again here, so the check reflects the
                // workspace as it is now rather than the last cached values.
                backgroundDrawable = img.getBackground();
                imageDrawable = img.getDrawable();
                if (imageDrawable == null && backgroundDrawable == null) {
                    Toast.makeText(getApplicationContext(), getString(R.string.backgroundtxtsave), Toast.LENGTH_SHORT).show();
                } else {
                    // Applies the scale recorded when the background was picked, so the snapshot
                    // is taken at that scale.
                    img.setScaleX(backgroundScaleX);
                    img.setScaleY(backgroundScaleY);
                    ViewSnapshotter snapshotter = new ViewSnapshotter();
                    // The snapshot covers the whole rel0 layout, so the frame and every item that
                    // is still a child of it are part of the saved image.
                    backgroundBitmap = snapshotter.snapshot(rellayout);
                    Calendar c = Calendar.getInstance();
                    // The pattern gives two-digit day, month, four-digit year and 24-hour time
                    // down to the second. Two saves within the same second pass the same name
                    // string to ImageSaver.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy-HH-mm-ss");
                    String strDate = sdf.format(c.getTime());
                    boolean success = new ImageSaver().save(backgroundBitmap, strDate);
                    String newFile = String.valueOf(ImageSaver.outputPath);
                    File file = new File(newFile);
                    // From KitKat on, the file is handed to the media scanner as a file Uri. Older
                    // versions get a media-mounted broadcast carrying the path instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    {
                        Intent mediaScanIntent = new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri contentUri = Uri.fromFile(file);
                        mediaScanIntent.setData(contentUri);
                        getApplicationContext().sendBroadcast(mediaScanIntent);
                    }
                    else
                    {
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                                Uri.parse(newFile)));
                    }
                    // The scan broadcast above is sent before this check, so it also goes out when
                    // the save failed.
                    if (success) {
                        Toast.makeText(getApplicationContext(), getString(R.string.savedname) + strDate,
                                Toast.LENGTH_LONG).show();
                        // The snapshot is recycled and the field nulled, so nothing can draw this
                        // bitmap after its memory is freed.
                        backgroundBitmap.recycle();
                        backgroundBitmap = null;
                        img.setImageBitmap(null);
                        img.destroyDrawingCache();
                        img.refreshDrawableState();
                        // Resource id 0 clears the image view's drawable.
                        img.setImageResource(0);
                        // Each cached bitmap is recycled only when present, then the field is
                        // cleared either way.
                        if(extraBitmap != null){
                            extraBitmap.recycle();
                        }
                        extraBitmap = null;
                        if(assetBitmap !=null){
                            assetBitmap.recycle();
                        }
                        assetBitmap = null;
                        if(frameBitmap !=null){
                            frameBitmap.recycle();
                        }
                        frameBitmap = null;
                        if(frameView !=null){
                            frameView.destroyDrawingCache();
                        }
                        // The frame and the newest items are taken off the layout before it is
                        // rebuilt; recreate() below starts from a fresh layout anyway.
                        rellayout.removeView(frameView);
                        if(textItem !=null){
                            rellayout.removeView(textItem);
                        }
                        if(imageItem !=null){
                            rellayout.removeView(imageItem);
                        }
                        if (sampleText != null) {
                            rellayout.removeView(sampleText);
                        }
                        rellayout.invalidate();
                        rellayout.destroyDrawingCache();
                        rellayout.refreshDrawableState();
                        rellayout.requestLayout();
                        rellayout.recomputeViewAttributes(img);

                        rellayout.recomputeViewAttributes(sampleText);
                        // Starts a new workspace after the save. The export settings survive,
                        // because onCreate reads them back from Preferences.
                        recreate();
                    } else {
                        Toast.makeText(getApplicationContext(),
                                getString(R.string.nopermissionsave), Toast.LENGTH_LONG).show();
                        // The message refers to missing permission, and the settings dialog offers
                        // the button that requests it.
                        showSettingsDialog();
                    }
                }
            }
        });
        builder.setNegativeButton(getString(R.string.savedialogno), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    @SuppressLint("InflateParams")
    private void showSettingsDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View settingsView = inflater.inflate(R.layout.activity_asettings, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(settingsView);
        final Spinner spinnerphotoquality = settingsView.findViewById(R.id.spinnerphotoquality);
        final Spinner spinnerphotoexport = settingsView.findViewById(R.id.spinnerphotoexport);
        final Spinner spinnerLanguage = settingsView.findViewById(R.id.spinnerlang);
        Button appPermission = settingsView.findViewById(R.id.permissionsbtn);
        final TextView textSeekquality = settingsView.findViewById(R.id.photoexportperc);
        final SeekBar seekquality = settingsView.findViewById(R.id.seekexphotoqu);
        // SPINNER stores the import size position and defaults to 1, the half-size row; SPINNER2
        // defaults to 0, PNG.
        final int importSize = Preferences.get("SPINNER", 1);
        final int exportFormat = Preferences.get("SPINNER2", 0);
        int exportQuality = Preferences.get("SEEK_QUALITY", ImageSaver.quality);
        // The stored quality, or the current ImageSaver.quality when none is stored, sets the bar
        // before its label is filled in.
        seekquality.setProgress(exportQuality);
        textSeekquality.setText(String.valueOf(seekquality.getProgress()));
        seekquality.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label tracks the bar on every change, including changes made from code.
                textSeekquality.setText(String.valueOf(seekquality.getProgress()));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //Set Spinner
        //Photo Quality Spinner
        final ArrayList<QualityOption> quality = new ArrayList<QualityOption>();
        quality.add(new QualityOption(getString(R.string.high)));
        quality.add(new QualityOption(getString(R.string.mid)));
        quality.add(new QualityOption(getString(R.string.low)));
        spinnerphotoquality.setAdapter(new LabelSpinnerAdapter(this, R.layout.spinner_spin, R.id.spinnerspin, quality));
        // Positions 0, 1 and 2 are the high, mid and low rows, matching the three size branches in
        // the save handler.
        spinnerphotoquality.setSelection(importSize);
        spinnerphotoquality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The listeners do nothing because the save handler reads the selected positions
            // directly.
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //Export Photo Format Spinner
        final ArrayList<QualityOption> format = new ArrayList<QualityOption>();
        format.add(new QualityOption(getString(R.string.png)));
        format.add(new QualityOption(getString(R.string.jpeg)));
        spinnerphotoexport.setAdapter(new LabelSpinnerAdapter(this, R.layout.spinner_spin, R.id.spinnerspin, format));
        // Position 0 is PNG and position 1 is JPEG, matching the save handler and the value
        // restored in onCreate.
        spinnerphotoexport.setSelection(exportFormat);
        spinnerphotoexport.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        appPermission.setOnClickListener(new View.OnClickListener() {
            // Repeats the first-run permission checks on demand: storage under request code 391,
            // with the folder created at once when already granted, and camera under 561.
            public void onClick(View v) {
                // Initialize storage permissions
                int permissionCheck = checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Process.myPid(), Process.myUid());
                boolean hasPermission = (permissionCheck == PackageManager.PERMISSION_GRANTED);
                if (!hasPermission) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 391);
                } else {
                    createAppFolder();
                }
                // Initialize camera permissions
                int cameraPermissionCheck = checkPermission(Manifest.permission.CAMERA, Process.myPid(), Process.myUid());
                boolean hasCameraPermission = (cameraPermissionCheck == PackageManager.PERMISSION_GRANTED);
                if (!hasCameraPermission) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 561);
                }
            }
        });
        // Save the settings
        builder.setPositiveButton(getString(R.string.savechanges), new DialogInterface.OnClickListener() {
            // Each spinner row sets the import limits from the screen size: on a 1080 by 1920
            // screen, high gives 1080 by 1920, mid 540 by 960 and low 270 by 480, using integer
            // division.
            public void onClick(DialogInterface dialog, int which) {
                // Full size
                if (spinnerphotoquality.getSelectedItemPosition() == 0) {
                    ImagePicker.maxWidth = screenWidth;
                    ImagePicker.maxHeight = screenHeight;
                    // Half size
                } else if (spinnerphotoquality.getSelectedItemPosition() == 1) {
                    ImagePicker.maxWidth = screenWidth / 2;
                    ImagePicker.maxHeight = screenHeight / 2;
                    // Quarter size
                } else if (spinnerphotoquality.getSelectedItemPosition() == 2) {
                    ImagePicker.maxWidth = screenWidth / 4;
                    ImagePicker.maxHeight = screenHeight / 4;
                }
                // PNG Extension and Format
                if (spinnerphotoexport.getSelectedItemPosition() == 0) {
                    ImageSaver.format = Bitmap.CompressFormat.PNG;
                    ImageSaver.extension = ".png";
                    // JPEG Extension and Format
                } else if (spinnerphotoexport.getSelectedItemPosition() == 1) {
                    ImageSaver.format = Bitmap.CompressFormat.JPEG;
                    ImageSaver.extension = ".jpg";
                }
                // The bar's progress becomes the export quality passed to ImageSaver.
                ImageSaver.quality = seekquality.getProgress();
                // The positions and values written here are exactly what onCreate and this dialog
                // read back under the same keys.
                Preferences.put("SPINNER", spinnerphotoquality.getSelectedItemPosition());
                Preferences.put("SPINNER2", spinnerphotoexport.getSelectedItemPosition());
                Preferences.put("SEEK_QUALITY", seekquality.getProgress());
                // Only the width limit is stored, under QUALITY_IMPORT.
                Preferences.put("QUALITY_IMPORT", ImagePicker.maxWidth);
                // recreate() runs onCreate again, which reads the stored values back into the
                // statics.
                recreate();
            }
        });
        builder.setNegativeButton(getString(R.string.discard), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Closing without saving leaves both Preferences and the statics unchanged.
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Typeface of the sample text, captured when a text item is created and copied onto it.
     */
    private Typeface currentTypeface;
    /**
     * Mirrors the open text dialog's typing into its sample. It is interrupted when that dialog
     * closes or the screen is destroyed.
     */
    private Thread textMirror;
    /**
     * Shows the add-text dialog. Typing is mirrored into a sample TextView by a background thread,
     * and the style, alignment, font, color and shadow controls apply to that sample. On OK, a new
     * TextItemView is built from the sample's settings, added to the workspace and made draggable.
     * Each spinner performs its action and then returns to its prompt row, so the same choice can
     * be made again. Closing the dialog by either button stops the mirroring thread.
     */
    protected void showTextDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View insertView = inflater.inflate(R.layout.txtadddialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(insertView);
        final EditText edit = insertView.findViewById(R.id.edittextdialog);
        final TextView text = insertView.findViewById(R.id.textsample);
        final Spinner spinnerArabicFont = insertView.findViewById(R.id.spinnerarafont);
        final Spinner spinnerEnglishFont = insertView.findViewById(R.id.spinnerengfont);
        final ImageButton btncolor = insertView.findViewById(R.id.edittextcolortext);
        final Spinner spinneralignmenttext = insertView.findViewById(R.id.spinneralignmenttextmain);
        final Spinner spinnerboldtext = insertView.findViewById(R.id.spinnertextbold);
        final CheckBox shadowBox = insertView.findViewById(R.id.textshadow);
        final ImageButton btnscolor = insertView.findViewById(R.id.edittextshadowcolor);
        ScrollView scroll = insertView.findViewById(R.id.scrolldialog);
        // Touching the scroll area hides the soft keyboard. Both window tokens of the edit field
        // are tried. Returning false lets the scroll view still scroll.
        scroll.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent ev) {
                InputMethodManager inputMgr = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

                inputMgr.hideSoftInputFromWindow(edit.getWindowToken(), 0);

                inputMgr.hideSoftInputFromWindow(edit.getApplicationWindowToken(), 0);

                return false;
            }
        });
        // The shadow color button starts disabled and greyed, and is enabled only while the shadow
        // box is checked.
        btnscolor.setEnabled(false);
        btnscolor.setImageDrawable(getResources().getDrawable(R.drawable.colorg));
        // TextView Shadow CheckBox and Properties
        shadowBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (shadowBox.isChecked()) {
                    // The shadow uses a 10-pixel blur offset 1 to the right and 1 up, in black.
                    // The shadow color picker reuses the same geometry with the chosen color.
                    text.setShadowLayer(10.0f, 1.0f, -1.0f, Color.BLACK);
                    btnscolor.setEnabled(true);
                    btnscolor.setImageDrawable(getResources().getDrawable(R.drawable.color));
                } else {
                    btnscolor.setEnabled(false);
                    btnscolor.setImageDrawable(getResources().getDrawable(R.drawable.colorg));
                    // A zero blur radius removes the shadow.
                    text.setShadowLayer(0, 0, 0, 0);
                }
            }
        });
        // ImageButton EditText COLOR with ColorSelector
        btncolor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // zoomAnimation is filled by the delayed setup in onCreate.
                btncolor.startAnimation(zoomAnimation);
                LayoutInflater layoutInflater = LayoutInflater.from(MainActivity.this);
                View promptView = layoutInflater.inflate(R.layout.cpicker, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
                alertDialogBuilder.setView(promptView);
                // The hex field is hidden and disabled, and starts with the R.string.red text.
                // Whatever text it holds when OK is pressed becomes the color.
                final EditText hexEdit = promptView.findViewById(R.id.hexEdit);
                hexEdit.setText(getString(R.string.red));
                hexEdit.setEnabled(false);
                hexEdit.setFocusable(false);
                hexEdit.setVisibility(View.GONE);
                alertDialogBuilder.setPositiveButton(getString(R.string.savedialogyes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
                // This chained call replaces the positive button set just above, since the builder
                // keeps one positive button.
                alertDialogBuilder.setCancelable(false).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The field text is prefixed with "#" for Color.parseColor, which throws
                        // IllegalArgumentException for text that is not a valid color.
                        String color = "#" + hexEdit.getText().toString();
                        text.setTextColor(Color.parseColor(color));
                    }
                });
                alertDialogBuilder.setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                final AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });
        // ImageButton TextView Shadow Color with ColorSelector
        btnscolor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The click is ignored while the shadow box is unchecked, and the button is
                // disabled again.
                if (!shadowBox.isChecked()) {
                    btnscolor.setEnabled(false);
                } else {
                    btnscolor.startAnimation(zoomAnimation);
                    LayoutInflater layoutInflater = LayoutInflater.from(MainActivity.this);
                    View promptView = layoutInflater.inflate(R.layout.cpicker, null);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
                    alertDialogBuilder.setView(promptView);
                    final EditText hexEdit = promptView.findViewById(R.id.hexEdit);
                    // Starts from the R.string.black text, read back on OK as the shadow color.
                    hexEdit.setText(getString(R.string.black));
                    hexEdit.setEnabled(false);
                    hexEdit.setFocusable(false);
                    hexEdit.setVisibility(View.GONE);
                    alertDialogBuilder.setPositiveButton(getString(R.string.savedialogyes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    alertDialogBuilder.setCancelable(false).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            String color = "#" + hexEdit.getText().toString();
                            // Only the shadow color changes; blur and offset match the values set
                            // by the checkbox.
                            text.setShadowLayer(10.0f, 1.0f, -1.0f, Color.parseColor(color));
                        }
                    });
                    alertDialogBuilder.setNegativeButton(getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    final AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            }
        });
        // Set Spinner Items
        // Spinner Bold Italic Text
        final ArrayList<TextOption> styles = new ArrayList<TextOption>();
        // Row 0 is the prompt; rows 1 to 3 are bold, italic and bold italic, handled by position
        // below.
        styles.add(new TextOption(getString(R.string.textstyle)));
        styles.add(new TextOption(getString(R.string.textbold)));
        styles.add(new TextOption(getString(R.string.textitalic)));
        styles.add(new TextOption(getString(R.string.textbolditalic)));
        spinnerboldtext.setAdapter(new TextStyleAdapter(MainActivity.this, R.layout.alignmenttextspinner, R.id.alignmenttext, styles));
        spinnerboldtext.setSelection(0);
        spinnerboldtext.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                if (position == 0) {

                } else if (position == 1) {
                    // The style is applied on top of the sample's current typeface rather than a
                    // fresh default one.
                    text.setTypeface(text.getTypeface(), Typeface.BOLD);
                } else if (position == 2) {
                    text.setTypeface(text.getTypeface(), Typeface.ITALIC);
                } else if (position == 3) {
                    text.setTypeface(text.getTypeface(), Typeface.BOLD_ITALIC);
                }
                // Resetting to the prompt row lets the same style be chosen again and fires one
                // more callback, for position 0, which does nothing.
                spinnerboldtext.setSelection(0);
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Spinner Alignment Text
        final ArrayList<TextOption> alignment = new ArrayList<TextOption>();
        // Row 0 is the prompt; rows 1 to 3 are right, center and left.
        alignment.add(new TextOption(getString(R.string.textalignment)));
        alignment.add(new TextOption(getString(R.string.right)));
        alignment.add(new TextOption(getString(R.string.center)));
        alignment.add(new TextOption(getString(R.string.left)));
        spinneralignmenttext.setAdapter(new TextStyleAdapter(MainActivity.this, R.layout.alignmenttextspinner, R.id.alignmenttext, alignment));
        spinneralignmenttext.setSelection(0);
        spinneralignmenttext.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                if (position == 0) {

                } else if (position == 1) {
                    // setGravity replaces the whole gravity value, so the last call in each branch
                    // decides the result: RIGHT here, CENTER for row 2 and LEFT for row 3.
                    text.setGravity(Gravity.LEFT);
                    text.setGravity(Gravity.END);
                    text.setGravity(Gravity.RIGHT);
                } else if (position == 2) {
                    text.setGravity(4);
                    text.setGravity(Gravity.CENTER);
                } else if (position == 3) {
                    text.setGravity(2);
                    text.setGravity(Gravity.START);
                    text.setGravity(Gravity.LEFT);
                }
                spinneralignmenttext.setSelection(0);
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Spinner Arabic FONTS
        final ArrayList<FontItem> arafont = new ArrayList<FontItem>();
        // The list holds 100 rows: the prompt row and 99 rows with the same label string. The row
        // index alone chooses the font file in the listener below, so positions 1 to 99 must match
        // these rows one to one.
        arafont.add(new FontItem(getString(R.string.arafont)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));
        arafont.add(new FontItem(getString(R.string.arfontex)));

        spinnerArabicFont.setAdapter(new ArabicFontSpinnerAdapter(MainActivity.this, R.layout.fontspinner, R.id.fontspin, arafont));
        spinnerArabicFont.setSelection(0);
        spinnerArabicFont.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                if (position == 0) {

                } else if (position == 1) {
                    // Each pick loads a new Typeface from assets; none is cached. createFromAsset
                    // throws a RuntimeException when the named font file is absent.
                    Typeface tf = Typeface.createFromAsset(getAssets(), "quran.otf");
                    text.setTypeface(tf);
                } else if (position == 2) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "quranbold.otf");
                    text.setTypeface(tf);
                } else if (position == 3) {
                    // Positions 3 to 11 load the nask fonts 1 to 9 in order; position 7 is the one
                    // .otf file in that run.
                    Typeface tf = Typeface.createFromAsset(getAssets(), "nask/nask_1.ttf");
                    text.setTypeface(tf);
                } else if (position == 4) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "nask/nask_2.ttf");
                    text.setTypeface(tf);
                } else if (position == 5) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "nask/nask_3.ttf");
                    text.setTypeface(tf);
                } else if (position == 6) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "nask/nask_4.ttf");
                    text.setTypeface(tf);
                } else if (position == 7) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "nask/nask_5.otf");
                    text.setTypeface(tf);
                } else if (position == 8) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "nask/nask_6.ttf");
                    text.setTypeface(tf);
                } else if (position == 9) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "nask/nask_7.ttf");
                    text.setTypeface(tf);
                } else if (position == 10) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "nask/nask_8.ttf");
                    text.setTypeface(tf);
                } else if (position == 11) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "nask/nask_9.ttf");
                    text.setTypeface(tf);
                } else if (position == 12) {
                    // Position 12 loads reqa_1.ttf and position 13 thuluth_3.ttf, each standing
                    // alone.
                    Typeface tf = Typeface.createFromAsset(getAssets(), "reqa/reqa_1.ttf");
                    text.setTypeface(tf);
                } else if (position == 13) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "thuluth/thuluth_3.ttf");
                    text.setTypeface(tf);
                } else if (position == 14) {
                    // Positions 14 to 18 load the diwani files in the order listed; the file names
                    // are used exactly as written.
                    Typeface tf = Typeface.createFromAsset(getAssets(), "diwani/diwani_1.ttf");
                    text.setTypeface(tf);
                } else if (position == 15) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "diwani/diwani_2.ttf");
                    text.setTypeface(tf);
                } else if (position == 16) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "diwani/diwani_3.ttf");
                    text.setTypeface(tf);
                } else if (position == 17) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "diwani/diwani_4.ttf");
                    text.setTypeface(tf);
                } else if (position == 18) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "diwani/diwani_.ttf");
                    text.setTypeface(tf);
                } else if (position == 19) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "farsi/farsi_1.ttf");
                    text.setTypeface(tf);
                } else if (position == 20) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "farsi/farsi_2.ttf");
                    text.setTypeface(tf);
                } else if (position == 21) {
                    // Positions 21 to 29 load kofi fonts whose numbers do not run in sequence, so
                    // each position is tied to its own named file.
                    Typeface tf = Typeface.createFromAsset(getAssets(), "kofi/kofi_9.ttf");
                    text.setTypeface(tf);
                } else if (position == 22) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "kofi/kofi_10.ttf");
                    text.setTypeface(tf);
                } else if (position == 23) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "kofi/kofi_54.ttf");
                    text.setTypeface(tf);
                } else if (position == 24) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "kofi/kofi_55.ttf");
                    text.setTypeface(tf);
                } else if (position == 25) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "kofi/kofi_56.ttf");
                    text.setTypeface(tf);
                } else if (position == 26) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "kofi/kofi_57.ttf");
                    text.setTypeface(tf);
                } else if (position == 27) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "kofi/kofi_91.otf");
                    text.setTypeface(tf);
                } else if (position == 28) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "kofi/kofi_97.ttf");
                    text.setTypeface(tf);
                } else if (position == 29) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "kofi/kofi_98.ttf");
                    text.setTypeface(tf);
                } else if (position == 30) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "moroccan/moroccan_2.ttf");
                    text.setTypeface(tf);
                } else if (position == 31) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "moroccan/moroccan_3.ttf");
                    text.setTypeface(tf);
                } else if (position == 32) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "moroccan/moroccan_4.ttf");
                    text.setTypeface(tf);
                } else if (position == 33) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "moroccan/moroccan_5.ttf");
                    text.setTypeface(tf);
                } else if (position == 34) {
                    // Positions 34 to 41 load hor_1 to hor_8, that is position − 33.
                    Typeface tf = Typeface.createFromAsset(getAssets(), "hor/hor_1.ttf");
                    text.setTypeface(tf);
                } else if (position == 35) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "hor/hor_2.ttf");
                    text.setTypeface(tf);
                } else if (position == 36) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "hor/hor_3.ttf");
                    text.setTypeface(tf);
                } else if (position == 37) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "hor/hor_4.ttf");
                    text.setTypeface(tf);
                } else if (position == 38) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "hor/hor_5.ttf");
                    text.setTypeface(tf);
                } else if (position == 39) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "hor/hor_6.ttf");
                    text.setTypeface(tf);
                } else if (position == 40) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "hor/hor_7.ttf");
                    text.setTypeface(tf);
                } else if (position == 41) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "hor/hor_8.ttf");
                    text.setTypeface(tf);
                } else if (position == 42) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "com/com_3.ttf");
                    text.setTypeface(tf);
                } else if (position == 43) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "com/com_4.ttf");
                    text.setTypeface(tf);
                } else if (position == 44) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "com/com_5.otf");
                    text.setTypeface(tf);
                } else if (position == 45) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "com/com_6.otf");
                    text.setTypeface(tf);
                } else if (position == 46) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "com/com_7.ttf");
                    text.setTypeface(tf);
                } else if (position == 47) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "com/com_8.ttf");
                    text.setTypeface(tf);
                } else if (position == 48) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "com/com_9.ttf");
                    text.setTypeface(tf);
                } else if (position == 49) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "com/com_10.otf");
                    text.setTypeface(tf);
                } else if (position == 50) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "com/com_11.otf");
                    text.setTypeface(tf);
                } else if (position == 51) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "com/com_12.otf");
                    text.setTypeface(tf);
                } else if (position == 52) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "com/com_13.otf");
                    text.setTypeface(tf);
                } else if (position == 53) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "com/com_14.otf");
                    text.setTypeface(tf);
                } else if (position == 54) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "com/com_15.ttf");
                    text.setTypeface(tf);
                } else if (position == 55) {
                    // Positions 55 to 99 load co_1 to co_45, that is position − 54; the extension
                    // varies between .ttf and .otf file by file.
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_1.ttf");
                    text.setTypeface(tf);
                } else if (position == 56) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_2.ttf");
                    text.setTypeface(tf);
                } else if (position == 57) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_3.otf");
                    text.setTypeface(tf);
                } else if (position == 58) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_4.otf");
                    text.setTypeface(tf);
                } else if (position == 59) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_5.ttf");
                    text.setTypeface(tf);
                } else if (position == 60) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_6.ttf");
                    text.setTypeface(tf);
                } else if (position == 61) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_7.ttf");
                    text.setTypeface(tf);
                } else if (position == 62) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_8.ttf");
                    text.setTypeface(tf);
                } else if (position == 63) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_9.ttf");
                    text.setTypeface(tf);
                } else if (position == 64) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_10.ttf");
                    text.setTypeface(tf);
                } else if (position == 65) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_11.ttf");
                    text.setTypeface(tf);
                } else if (position == 66) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_12.otf");
                    text.setTypeface(tf);
                } else if (position == 67) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_13.ttf");
                    text.setTypeface(tf);
                } else if (position == 68) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_14.ttf");
                    text.setTypeface(tf);
                } else if (position == 69) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_15.ttf");
                    text.setTypeface(tf);
                } else if (position == 70) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_16.otf");
                    text.setTypeface(tf);
                } else if (position == 71) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_17.ttf");
                    text.setTypeface(tf);
                } else if (position == 72) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_18.otf");
                    text.setTypeface(tf);
                } else if (position == 73) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_19.ttf");
                    text.setTypeface(tf);
                } else if (position == 74) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_20.ttf");
                    text.setTypeface(tf);
                } else if (position == 75) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_21.otf");
                    text.setTypeface(tf);
                } else if (position == 76) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_22.otf");
                    text.setTypeface(tf);
                } else if (position == 77) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_23.otf");
                    text.setTypeface(tf);
                } else if (position == 78) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_24.otf");
                    text.setTypeface(tf);
                } else if (position == 79) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_25.ttf");
                    text.setTypeface(tf);
                } else if (position == 80) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_26.ttf");
                    text.setTypeface(tf);
                } else if (position == 81) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_27.otf");
                    text.setTypeface(tf);
                } else if (position == 82) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_28.ttf");
                    text.setTypeface(tf);
                } else if (position == 83) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_29.ttf");
                    text.setTypeface(tf);
                } else if (position == 84) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_30.ttf");
                    text.setTypeface(tf);
                } else if (position == 85) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_31.ttf");
                    text.setTypeface(tf);
                } else if (position == 86) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_32.ttf");
                    text.setTypeface(tf);
                } else if (position == 87) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_33.ttf");
                    text.setTypeface(tf);
                } else if (position == 88) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_34.otf");
                    text.setTypeface(tf);
                } else if (position == 89) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_35.ttf");
                    text.setTypeface(tf);
                } else if (position == 90) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_36.ttf");
                    text.setTypeface(tf);
                } else if (position == 91) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_37.ttf");
                    text.setTypeface(tf);
                } else if (position == 92) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_38.otf");
                    text.setTypeface(tf);
                } else if (position == 93) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_39.ttf");
                    text.setTypeface(tf);
                } else if (position == 94) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_40.ttf");
                    text.setTypeface(tf);
                } else if (position == 95) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_41.otf");
                    text.setTypeface(tf);
                } else if (position == 96) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_42.ttf");
                    text.setTypeface(tf);
                } else if (position == 97) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_43.ttf");
                    text.setTypeface(tf);
                } else if (position == 98) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_44.ttf");
                    text.setTypeface(tf);
                } else if (position == 99) {
                    // Position 99 is the last mapped font; any higher position would change
                    // nothing.
                    Typeface tf = Typeface.createFromAsset(getAssets(), "co/co_45.ttf");
                    text.setTypeface(tf);
                }
                // Returning to the prompt row lets the same font be picked again.
                spinnerArabicFont.setSelection(0);
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Spinner English FONTS
        final ArrayList<FontItem> fonts2 = new ArrayList<FontItem>();
        // The list holds 116 rows: the prompt row and 115 rows with the same label string,
        // matching positions 1 to 115 below.
        fonts2.add(new FontItem(getString(R.string.enfont)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));
        fonts2.add(new FontItem(getString(R.string.enfontex)));

        spinnerEnglishFont.setAdapter(new EnglishFontSpinnerAdapter(MainActivity.this, R.layout.fontspinner, R.id.fontspin, fonts2));
        spinnerEnglishFont.setSelection(0);
        spinnerEnglishFont.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                if (position == 0) {

                } else if (position == 1) {
                    // Position n loads enf_n from the assets root, with an extension of .ttf or
                    // .otf depending on the file. For example, position 12 loads enf_12.otf.
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_1.ttf");
                    text.setTypeface(tf);
                } else if (position == 2) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_2.ttf");
                    text.setTypeface(tf);
                } else if (position == 3) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_3.ttf");
                    text.setTypeface(tf);
                } else if (position == 4) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_4.ttf");
                    text.setTypeface(tf);
                } else if (position == 5) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_5.ttf");
                    text.setTypeface(tf);
                } else if (position == 6) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_6.ttf");
                    text.setTypeface(tf);
                } else if (position == 7) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_7.ttf");
                    text.setTypeface(tf);
                } else if (position == 8) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_8.ttf");
                    text.setTypeface(tf);
                } else if (position == 9) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_9.ttf");
                    text.setTypeface(tf);
                } else if (position == 10) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_10.ttf");
                    text.setTypeface(tf);
                } else if (position == 11) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_11.ttf");
                    text.setTypeface(tf);
                } else if (position == 12) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_12.otf");
                    text.setTypeface(tf);
                } else if (position == 13) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_13.ttf");
                    text.setTypeface(tf);
                } else if (position == 14) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_14.ttf");
                    text.setTypeface(tf);
                } else if (position == 15) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_15.otf");
                    text.setTypeface(tf);
                } else if (position == 16) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_16.ttf");
                    text.setTypeface(tf);
                } else if (position == 17) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_17.ttf");
                    text.setTypeface(tf);
                } else if (position == 18) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_18.ttf");
                    text.setTypeface(tf);
                } else if (position == 19) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_19.ttf");
                    text.setTypeface(tf);
                } else if (position == 20) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_20.ttf");
                    text.setTypeface(tf);
                } else if (position == 21) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_21.ttf");
                    text.setTypeface(tf);
                } else if (position == 22) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_22.ttf");
                    text.setTypeface(tf);
                } else if (position == 23) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_23.ttf");
                    text.setTypeface(tf);
                } else if (position == 24) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_24.ttf");
                    text.setTypeface(tf);
                } else if (position == 25) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_25.ttf");
                    text.setTypeface(tf);
                } else if (position == 26) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_26.ttf");
                    text.setTypeface(tf);
                } else if (position == 27) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_27.ttf");
                    text.setTypeface(tf);
                } else if (position == 28) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_28.ttf");
                    text.setTypeface(tf);
                } else if (position == 29) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_29.ttf");
                    text.setTypeface(tf);
                } else if (position == 30) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_30.ttf");
                    text.setTypeface(tf);
                } else if (position == 31) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_31.ttf");
                    text.setTypeface(tf);
                } else if (position == 32) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_32.ttf");
                    text.setTypeface(tf);
                } else if (position == 33) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_33.ttf");
                    text.setTypeface(tf);
                } else if (position == 34) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_34.ttf");
                    text.setTypeface(tf);
                } else if (position == 35) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_35.ttf");
                    text.setTypeface(tf);
                } else if (position == 36) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_36.ttf");
                    text.setTypeface(tf);
                } else if (position == 37) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_37.ttf");
                    text.setTypeface(tf);
                } else if (position == 38) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_38.ttf");
                    text.setTypeface(tf);
                } else if (position == 39) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_39.ttf");
                    text.setTypeface(tf);
                } else if (position == 40) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_40.ttf");
                    text.setTypeface(tf);
                } else if (position == 41) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_41.ttf");
                    text.setTypeface(tf);
                } else if (position == 42) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_42.ttf");
                    text.setTypeface(tf);
                } else if (position == 43) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_43.ttf");
                    text.setTypeface(tf);
                } else if (position == 44) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_44.otf");
                    text.setTypeface(tf);
                } else if (position == 45) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_45.ttf");
                    text.setTypeface(tf);
                } else if (position == 46) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_46.otf");
                    text.setTypeface(tf);
                } else if (position == 47) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_47.ttf");
                    text.setTypeface(tf);
                } else if (position == 48) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_48.ttf");
                    text.setTypeface(tf);
                } else if (position == 49) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_49.ttf");
                    text.setTypeface(tf);
                } else if (position == 50) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_50.ttf");
                    text.setTypeface(tf);
                } else if (position == 51) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_51.otf");
                    text.setTypeface(tf);
                } else if (position == 52) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_52.otf");
                    text.setTypeface(tf);
                } else if (position == 53) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_53.otf");
                    text.setTypeface(tf);
                } else if (position == 54) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_54.ttf");
                    text.setTypeface(tf);
                } else if (position == 55) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_55.otf");
                    text.setTypeface(tf);
                } else if (position == 56) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_56.otf");
                    text.setTypeface(tf);
                } else if (position == 57) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_57.ttf");
                    text.setTypeface(tf);
                } else if (position == 58) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_58.ttf");
                    text.setTypeface(tf);
                } else if (position == 59) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_59.otf");
                    text.setTypeface(tf);
                } else if (position == 60) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_60.ttf");
                    text.setTypeface(tf);
                } else if (position == 61) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_61.ttf");
                    text.setTypeface(tf);
                } else if (position == 62) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_62.ttf");
                    text.setTypeface(tf);
                } else if (position == 63) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_63.ttf");
                    text.setTypeface(tf);
                } else if (position == 64) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_64.otf");
                    text.setTypeface(tf);
                } else if (position == 65) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_65.ttf");
                    text.setTypeface(tf);
                } else if (position == 66) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_66.ttf");
                    text.setTypeface(tf);
                } else if (position == 67) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_67.ttf");
                    text.setTypeface(tf);
                } else if (position == 68) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_68.otf");
                    text.setTypeface(tf);
                } else if (position == 69) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_69.ttf");
                    text.setTypeface(tf);
                } else if (position == 70) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_70.ttf");
                    text.setTypeface(tf);
                } else if (position == 71) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_71.ttf");
                    text.setTypeface(tf);
                } else if (position == 72) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_72.ttf");
                    text.setTypeface(tf);
                } else if (position == 73) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_73.ttf");
                    text.setTypeface(tf);
                } else if (position == 74) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_74.ttf");
                    text.setTypeface(tf);
                } else if (position == 75) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_75.ttf");
                    text.setTypeface(tf);
                } else if (position == 76) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_76.ttf");
                    text.setTypeface(tf);
                } else if (position == 77) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_77.ttf");
                    text.setTypeface(tf);
                } else if (position == 78) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_78.ttf");
                    text.setTypeface(tf);
                } else if (position == 79) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_79.ttf");
                    text.setTypeface(tf);
                } else if (position == 80) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_80.ttf");
                    text.setTypeface(tf);
                } else if (position == 81) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_81.ttf");
                    text.setTypeface(tf);
                } else if (position == 82) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_82.ttf");
                    text.setTypeface(tf);
                } else if (position == 83) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_83.ttf");
                    text.setTypeface(tf);
                } else if (position == 84) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_84.ttf");
                    text.setTypeface(tf);
                } else if (position == 85) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_85.ttf");
                    text.setTypeface(tf);
                } else if (position == 86) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_86.ttf");
                    text.setTypeface(tf);
                } else if (position == 87) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_87.ttf");
                    text.setTypeface(tf);
                } else if (position == 88) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_88.ttf");
                    text.setTypeface(tf);
                } else if (position == 89) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_89.ttf");
                    text.setTypeface(tf);
                } else if (position == 90) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_90.ttf");
                    text.setTypeface(tf);
                } else if (position == 91) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_91.ttf");
                    text.setTypeface(tf);
                } else if (position == 92) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_92.ttf");
                    text.setTypeface(tf);
                } else if (position == 93) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_93.ttf");
                    text.setTypeface(tf);
                } else if (position == 94) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_94.ttf");
                    text.setTypeface(tf);
                } else if (position == 95) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_95.ttf");
                    text.setTypeface(tf);
                } else if (position == 96) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_96.ttf");
                    text.setTypeface(tf);
                } else if (position == 97) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_97.ttf");
                    text.setTypeface(tf);
                } else if (position == 98) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_98.ttf");
                    text.setTypeface(tf);
                } else if (position == 99) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_99.otf");
                    text.setTypeface(tf);
                } else if (position == 100) {
                    // Positions 99 and 100 are both .otf files.
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_100.otf");
                    text.setTypeface(tf);
                } else if (position == 101) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_101.ttf");
                    text.setTypeface(tf);
                } else if (position == 102) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_102.ttf");
                    text.setTypeface(tf);
                } else if (position == 103) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_103.ttf");
                    text.setTypeface(tf);
                } else if (position == 104) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_104.ttf");
                    text.setTypeface(tf);
                } else if (position == 105) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_105.ttf");
                    text.setTypeface(tf);
                } else if (position == 106) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_106.ttf");
                    text.setTypeface(tf);
                } else if (position == 107) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_107.ttf");
                    text.setTypeface(tf);
                } else if (position == 108) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_108.ttf");
                    text.setTypeface(tf);
                } else if (position == 109) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_109.ttf");
                    text.setTypeface(tf);
                } else if (position == 110) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_110.ttf");
                    text.setTypeface(tf);
                } else if (position == 111) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_111.ttf");
                    text.setTypeface(tf);
                } else if (position == 112) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_112.ttf");
                    text.setTypeface(tf);
                } else if (position == 113) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_113.ttf");
                    text.setTypeface(tf);
                } else if (position == 114) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_114.ttf");
                    text.setTypeface(tf);
                } else if (position == 115) {
                    // Position 115 is the last mapped font.
                    Typeface tf = Typeface.createFromAsset(getAssets(), "enf_115.ttf");
                    text.setTypeface(tf);
                }
                // Returning to the prompt row lets the same font be picked again.
                spinnerEnglishFont.setSelection(0);
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Copy the text from the EditText into the sample TextView in real time
        textMirror = new Thread() {
            // Every 100 ms the thread posts a copy of the edit field's text to the sample
            // TextView. The views are touched only inside the runnable, because they may be
            // changed only on the UI thread.
            public void run() {
                try {
                    // An interrupt that arrives between sleeps ends the loop here; one that
                    // arrives during a sleep ends it through the InterruptedException below.
                    while (!isInterrupted()) {
                        Thread.sleep(100);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                text.setText(edit.getText().toString());
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    // stop mirroring once interrupted
                }
            }
        };
        textMirror.start();

        // On OK, a text item is created only when the workspace has a photo and the trimmed text
        // is not empty; otherwise a toast explains which condition failed.
        builder.setCancelable(false).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                RelativeLayout rellayout = findViewById(R.id.rel0);
                final ImageView img = findViewById(R.id.workspaceimgview);
                // The drawables are read from the view again at this moment, not taken from the
                // cached fields.
                backgroundDrawable = img.getBackground();
                imageDrawable = img.getDrawable();
                if (imageDrawable == null && backgroundDrawable == null) {
                    Toast.makeText(getApplicationContext(), getString(R.string.backgroundtxt), Toast.LENGTH_SHORT).show();
                } else {
                    // trim() makes text made only of spaces count as empty.
                    if (edit.getText().toString().trim().length() == 0) {
                        Toast.makeText(getApplicationContext(), getString(R.string.edittxtempty), Toast.LENGTH_SHORT).show();
                    } else {

                        // The static default is set to half the edit field's width while this item
                        // is built and added, then set back to 100 after setup, so only items
                        // created in between see the changed value.
                        BaseItemView.defaultX = edit.getWidth() / 2;
                        textItem = new TextItemView(getApplicationContext());

                        rellayout.addView(textItem);
                        // One space is added on each side of the text, so "Hi" becomes " Hi ".
                        textItem.setText(" " + edit.getText().toString() + " ");
                        // The sample's current typeface, color, shadow and gravity are copied onto
                        // the new item, so the item matches the sample at the moment OK is
                        // pressed.
                        currentTypeface = text.getTypeface();
                        textItem.textView.setShadowLayer(text.getShadowRadius(), text.getShadowDx(), text.getShadowDy(), text.getShadowColor());
                        textItem.setTextAlignment(text.getTextAlignment());
                        textItem.textView.setGravity(text.getGravity());
                        textItem.textView.setTypeface(currentTypeface);
                        textItem.textView.setTextColor(text.getTextColors());
                        // The item's text is limited to a single line.
                        textItem.textView.setMaxLines(1);
                        textItem.textView.setSingleLine(true);
                        rellayout.recomputeViewAttributes(img);
                        rellayout.requestLayout();

                        // Brought to the front so the new text is drawn above the background, the
                        // frame and earlier items.
                        textItem.bringToFront();
                        rellayout.bringChildToFront(textItem);
                        textItem.setControlItemsHidden(false);
                        // Makes the new item draggable and gives it its popup. Older text items
                        // keep the listeners they were given.
                        bindTextItemTouch(textItem);
                        BaseItemView.defaultX = 100;
                    }
                }
            }
        }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        final AlertDialog alertDialog = builder.create();
        // Closing the dialog, by OK or Cancel, stops the mirroring thread.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                // Runs on every dismissal, by OK or by Cancel, so the thread stops once the dialog
                // is gone.
                textMirror.interrupt();
            }
        });
        alertDialog.show();
    }
    private TextView sampleText;

    /**
     * Hides the control handles of every tracked item and closes the text popup, then asks whether
     * to save.
     */
    public void exportImage() {
        if (textItem != null) {
            textItem.setControlItemsHidden(true);
        }
        if (imageItem != null) {
            imageItem.setControlItemsHidden(true);
        }
        if (controlItem != null) {
            controlItem.setControlItemsHidden(true);
        }
        if (textPopup != null) {
            textPopup.dismiss();
        }
        showSaveDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        RelativeLayout rellayout = findViewById(R.id.rel0);
        final ImageView img = findViewById(R.id.workspaceimgview);

        switch (requestCode) {
            case 345:
                if (resultCode == RESULT_OK) {
                    // ImagePicker.getPickedBitmap is expected to turn the picker result into a
                    // bitmap limited by its maxWidth and maxHeight statics, which the settings
                    // dialog sets.
                    backgroundBitmap = ImagePicker.getPickedBitmap(this, resultCode, data);
                    backgroundDrawable = new BitmapDrawable(this.getResources(), backgroundBitmap);
                    img.setImageDrawable(backgroundDrawable);
                    // The picked size is stored in the statics that loadScaledAsset uses, so
                    // frames placed later match this background's size.
                    backgroundBitmapWidth = backgroundBitmap.getWidth();
                    backgroundBitmapHeight = backgroundBitmap.getHeight();
                    img.setMaxWidth(backgroundBitmapWidth);
                    img.setMaxHeight(backgroundBitmapHeight);
                    // These are read right after the new drawable is set and before the next
                    // layout pass, so they describe the view as it was laid out before this
                    // background arrived.
                    viewWidth = img.getWidth();
                    viewHeight = img.getHeight();
                    // The scale recorded here is the one showSaveDialog writes back before taking
                    // its snapshot.
                    backgroundScaleX = img.getScaleX();
                    backgroundScaleY = img.getScaleY();
                    backgroundX = img.getX();
                    backgroundY = img.getY();
                }
                break;
            case 456:
                if (resultCode == RESULT_OK) {
                    // The extra bitmap is kept in a field so that a successful save can recycle
                    // it.
                    extraBitmap = ImagePicker.getPickedBitmap(this, resultCode, data);
                    imageItem = new ImageItemView(MainActivity.this);
                    imageItem.setImageBitmap(extraBitmap);
                    extraBitmapWidth = extraBitmap.getWidth();
                    extraBitmapHeight = extraBitmap.getHeight();
                    // The item is given a minimum size equal to the bitmap's pixel size.
                    imageItem.setMinimumWidth(extraBitmapWidth);
                    imageItem.setMinimumHeight(extraBitmapHeight);
                    rellayout.addView(imageItem);
                    // Makes the new image item draggable; the older image item stays in the layout
                    // but is no longer held in imageItem.
                    bindImageItemTouch(imageItem);
                    imageItem.setControlItemsHidden(false);
                }
                break;
            default:
                // Request codes other than 345 and 456 are passed to the superclass.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle(getString(R.string.exittitle));

        alert.setMessage(
                getString(R.string.exitmessage));

        alert.setNegativeButton(
                getString(R.string.savedialogno), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {

                        // Cancelling keeps the activity open.
                        dialog.cancel();

                    }
                });

        alert.setPositiveButton(getString(R.string.savedialogyes), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {

                // Calling the superclass directly performs the normal back action. Calling this
                // class's onBackPressed here would only show the dialog again.
                MainActivity.super.onBackPressed();

            }
        });
        alert.show();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // The superclass result for Activity is true, which lets the inflated menu be shown.
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public void onDestroy() {
        // Stops the mirroring thread so it does not keep posting updates to views of a destroyed
        // activity.
        super.onDestroy();
        if (textMirror != null) {
            textMirror.interrupt();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (textPopup != null) {
            textPopup.dismiss();
        }
        switch (item.getItemId()) {
            case R.id.settings:
                showSettingsDialog();
                break;
            case R.id.about:
                Intent aboutIntent = new Intent(this, About.class);
                startActivity(aboutIntent);
                break;
        }
        // Returns true for every item, including ids that match neither case.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 391: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Once storage access is granted, the app folder is created here.
                    createAppFolder();
                }
                return;
            }
            case 561: {
                // A granted camera permission needs no further action here.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // camera access needs no further setup
                }
                return;
            }
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
