/*
 * Checks the first screen after start: the custom action bar, the image loader set up, an empty
 * picture view and six shown buttons. It then checks that the frames dialog grid offers one cell
 * per entry of the image_ids array, which holds 115 frames.
 */
package com.nortanex.almuharerw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsEmptyWorkspaceAndButtonsThenBuildsFrameThumbnails() {
        MainActivity activity = Driver.start();
        ImageView workspace = activity.findViewById(R.id.workspaceimgview);
        assertNotNull(activity.getActionBar().getCustomView());
        assertTrue(ImageLoader.getInstance().isInited());
        assertEquals(null, workspace.getDrawable());
        // isShown needs the view and all its ancestors to be visible, so each button must really
        // be on screen and not merely inflated.
        for (int id : new int[]{R.id.buttonclear, R.id.txtadd, R.id.framesadd, R.id.exportphoto, R.id.appsettings, R.id.spinneraddbg}) {
            assertTrue(activity.findViewById(id).isShown());
        }

        Driver.click(activity, R.id.framesadd);
        GridView grid = Driver.dialog().findViewById(R.id.frameview);
        int frames = activity.getResources().obtainTypedArray(R.array.image_ids).length();
        assertEquals(115, frames);
        assertEquals(frames, grid.getAdapter().getCount());
    }
}
