/*
 * Robolectric tests of the home screen. They check that it runs under MyApplication and that each
 * of its four category tiles starts the matching list activity with that list's color and title as
 * string extras. They also check that the settings icon starts SettingsActivity with no extras and
 * that its back button then finishes it.
 */
package zallatro.yummy.recipes.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zallatro.yummy.recipes.MyApplication;
import zallatro.yummy.recipes.R;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void eachTileStartsItsListWithColorAndTitle() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Each row holds the tile's view id, the activity it must start, the expected "color"
        // extra and the expected "title" extra.
        Object[][] tiles = {
                {R.id.layout_breakfast, BreakfastActivity.class, "#F4AD24", "Breakfast and Brunch"},
                {R.id.layout_cooker, CookerActivity.class, "#80202F", "Slow Cooker"},
                {R.id.layout_snacks, SnacksActivity.class, "#EC843D", "Appetizers and Snacks"},
                {R.id.layout_vegan, VeganActivity.class, "#77A00A", "Vegan Recipes"}};
        for (Object[] tile : tiles) {
            home.findViewById((Integer) tile[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // tile's intent; if nothing was started it returns null and the next line fails.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) tile[1]).getName(), started.getComponent().getClassName());
            assertEquals(tile[2], started.getStringExtra("color"));
            assertEquals(tile[3], started.getStringExtra("title"));
        }
    }

    @Test
    public void settingsOpensWithoutExtrasAndBackCloses() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.img_settings).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        // Null means the intent carries no extras Bundle at all, not merely an empty one.
        assertNull(started.getExtras());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        settings.findViewById(R.id.img_back).performClick();
        assertTrue(settings.isFinishing());
    }
}
