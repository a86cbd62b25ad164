/*
 * Robolectric tests that reflect over the nested classes of R and check that each public id maps
 * back to the same entry name, resource type and package. They then check that colours, drawables
 * and dimensions actually load. The ids helper runs those checks and hands the ids to each typed
 * test, which reads them through res.
 */
package com.google.android.apps.magazines.rhamej.vapor.blue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every id of R.java resolves in the host under its own name and type. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  /** Checks each field's id against its name, type and package, and returns the ids. */
  private int[] ids(Class<?> type) throws IllegalAccessException {
    Field[] fields = type.getFields();
    int[] ids = new int[fields.length];
    for (int i = 0; i < fields.length; i++) {
      // getInt(null) works only because R's fields are static ints.
      ids[i] = fields[i].getInt(null);
      assertEquals(fields[i].getName(), res.getResourceEntryName(ids[i]));
      // The nested class name must equal the type name, so R.color must give "color".
      assertEquals(type.getSimpleName(), res.getResourceTypeName(ids[i]));
      assertEquals(R.class.getPackage().getName(), res.getResourcePackageName(ids[i]));
    }
    return ids;
  }

  @Test
  public void appLoadsUnderItsPackage() {
    assertEquals(R.class.getPackage().getName(), RuntimeEnvironment.getApplication().getPackageName());
  }

  @Test
  public void everyColourResolves() throws Exception {
    int[] colours = ids(R.color.class);
    // This pins the field count, so adding or removing any colour fails the test.
    assertEquals(160, colours.length);
    for (int id : colours) {
      // The value is discarded, so this only checks that the lookup throws no NotFoundException.
      res.getColor(id, null);
    }
    assertEquals(0x00000000, res.getColor(R.color.transparent_toolbar_bg_ripple_fix, null));
    assertEquals(0xff009688, res.getColor(R.color.material_deep_teal_500, null));
    assertEquals(0xff33b5e5, res.getColor(R.color.holo_blue_light, null));
    assertEquals(0xffffffff, res.getColor(R.color.play_white, null));
  }

  @Test(expected = Resources.NotFoundException.class)
  public void idInAGapOfRIsNotFound() {
    res.getColor(0x7f030028, null);
  }

  @Test
  public void everyDrawableResolves() throws Exception {
    for (int id : ids(R.drawable.class)) {
      assertNotNull(res.getDrawable(id, null));
    }
  }

  @Test
  public void everyDimenResolves() throws Exception {
    for (int id : ids(R.dimen.class)) {
      // This one id is read as a plain float and must lie in (0, 1]. Every other dimen must be
      // strictly positive, so a zero-size dimen fails.
      if (id == R.dimen.callout_overlay_alpha) {
        float alpha = res.getFloat(id);
        assertTrue(alpha > 0 && alpha <= 1);
      } else {
        assertTrue(res.getDimension(id) > 0);
      }
    }
  }
}
