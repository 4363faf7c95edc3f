/*
 * Checks under Robolectric that the generated R class matches the packaged resources: each id maps
 * back to its own type and entry name, and sample drawables, the settings layout, colors, strings
 * and the wallpaper XML load as expected. All tests read from one shared application Context and
 * its Resources, so they need no setup and may run in any order.
 */
package com.welberen.live_wallpaper_minecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Walks each nested class of R reflectively, so a field such as R.color.blue must resolve
        // to type "color" and entry "blue".
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // getInt(null) reads the field statically, so each field must be a static int.
                int id = field.getInt(null);
                // The field name is passed as the failure message, so a mismatch names the field.
                assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void drawablesLoad() {
        assertTrue(context.getDrawable(R.drawable.castle_0) instanceof BitmapDrawable);
        // A selector resource must inflate to StateListDrawable, unlike the bitmap above.
        assertTrue(context.getDrawable(R.drawable.wallpapersettings_button_selector) instanceof StateListDrawable);
    }

    @Test
    public void settingsLayoutInflatesWithItsViews() {
        // Inflates with a null parent, so the view is not attached to any root.
        View settings = LayoutInflater.from(context).inflate(R.layout.wallpapersettings, null);
        assertTrue(settings.findViewById(R.id.WallpaperSettings_Item) instanceof ListView);
        assertTrue(settings.findViewById(R.id.WallpaperSettings_BottomBarHalf) instanceof LinearLayout);
        assertTrue(settings.findViewById(R.id.WallpaperSettings_Rate) instanceof Button);
        assertTrue(settings.findViewById(R.id.WallpaperSettings_MoreApps) instanceof ImageButton);
    }

    @Test
    public void valuesResolve() {
        assertEquals(Color.BLUE, context.getColor(R.color.blue));
        assertEquals(Color.RED, context.getColor(R.color.red));
        assertFalse(context.getString(R.string.library_name).isEmpty());
        assertFalse(context.getString(R.string.ApplicationName).isEmpty());
        assertFalse(context.getString(R.string.ApplicationTitle).isEmpty());
    }

    @Test
    public void wallpaperDescriptorParses() throws Exception {
        XmlResourceParser parser = resources.getXml(R.xml.paper);
        // Skips the events before the first start tag, which is the root element.
        while (parser.next() != XmlPullParser.START_TAG) {
        }
        assertEquals("wallpaper", parser.getName());
    }
}
