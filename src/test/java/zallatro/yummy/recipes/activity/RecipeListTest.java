/*
 * Robolectric tests of the four recipe list screens. openList reaches a list through its real home
 * tile, and recipes reads the list's JSON asset with org.json, apart from the app's own parsing,
 * so the shown rows and each row's detail intent extras are compared with the raw data. All four
 * screens are checked through the ids layout_breakfast and recycler_breakfast. A last test swaps
 * the asset source to check a list with no recipes.
 */
package zallatro.yummy.recipes.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zallatro.yummy.recipes.R;

@RunWith(RobolectricTestRunner.class)
public class RecipeListTest {

    /** Opens a list from its home tile, as a person would. */
    static Activity openList(int tile) throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(tile).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The target class is read from the intent, so the same helper opens any of the four lists
        // with the extras its tile set.
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** The recipes of a bundled data file, read apart from the app's own parsing. */
    static JSONArray recipes(Activity screen, String file, String key) throws Exception {
        try (InputStream in = screen.getAssets().open(file)) {
            // With the \A delimiter, next() returns the whole stream as one token; an empty file
            // would throw NoSuchElementException.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray(key);
        }
    }

    @Test
    public void eachListShowsItsRecipesAndOpensTheirDetail() throws Exception {
        // Each row holds the home tile id, the asset file, its top-level key, the expected title
        // and the expected color extra.
        Object[][] lists = {
                {R.id.layout_breakfast, "breakfasts.json", "breakfasts", "Breakfast and Brunch", "#F4AD24"},
                {R.id.layout_cooker, "cooker.json", "cooker", "Slow Cooker", "#80202F"},
                {R.id.layout_snacks, "snacs.json", "snacs", "Appetizers and Snacks", "#EC843D"},
                {R.id.layout_vegan, "vegan.json", "vegan", "Vegan Recipes", "#77A00A"}};
        for (Object[] list : lists) {
            Activity screen = openList((Integer) list[0]);
            JSONArray recipes = recipes(screen, (String) list[1], (String) list[2]);
            int color = Color.parseColor((String) list[4]);
            assertEquals(list[3], ((TextView) screen.findViewById(R.id.txt_title)).getText().toString());
            // The screen's background layout takes the color that the tile passed.
            assertEquals(color, ((ColorDrawable) screen.findViewById(R.id.layout_breakfast).getBackground()).getColor());

            RecyclerView rows = screen.findViewById(R.id.recycler_breakfast);
            // At least two recipes, so the per-row checks cover more than one position.
            assertTrue(recipes.length() >= 2);
            assertEquals(recipes.length(), rows.getAdapter().getItemCount());
            for (int i = 0; i < recipes.length(); i++) {
                JSONObject recipe = recipes.getJSONObject(i);
                // A holder is returned only for a row that is laid out; setup() in openList has
                // already done the layout.
                RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
                TextView name = row.itemView.findViewById(R.id.txt_recipe_name);
                assertEquals(recipe.getString("name"), name.getText().toString());
                assertEquals(color, name.getCurrentTextColor());

                row.itemView.performClick();
                // Each click's intent is consumed here, so the next row's click is checked on its
                // own.
                Intent detail = shadowOf(screen).getNextStartedActivity();
                assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
                assertEquals(recipe.getString("name"), detail.getStringExtra("name"));
                assertEquals(recipe.getString("ingredients"), detail.getStringExtra("ingredients"));
                assertEquals(recipe.getString("recipe"), detail.getStringExtra("recipe"));
                assertEquals(recipe.getString("nutrition"), detail.getStringExtra("nutrition"));
                assertEquals(recipe.getString("image"), detail.getStringExtra("image"));
                assertEquals(list[4], detail.getStringExtra("color"));
            }

            screen.findViewById(R.id.img_back).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    /** The slow cooker list, reading its data from an apk that holds only an empty cooker.json. */
    public static class EmptyCookerActivity extends CookerActivity {
        /**
         * Static because Robolectric creates the activity itself, so the test must set it before
         * building the screen.
         */
        static AssetManager assets;

        @Override
        public AssetManager getAssets() {
            // Every asset the list reads comes from this manager, so it sees only the temporary
            // cooker.json.
            return assets;
        }
    }

    @Test
    public void aListWithNoRecipesShowsTheToast() throws Exception {
        File apk = File.createTempFile("empty", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/cooker.json"));
            // The cooker key holds an empty array, so the list gets zero recipes.
            zip.write("{\"cooker\": []}".getBytes("UTF-8"));
        }
        EmptyCookerActivity.assets = AssetManager.class.newInstance();
        EmptyCookerActivity.assets.addAssetPath(apk.getPath());

        // Built by hand with the extras the slow cooker tile sends, because this subclass has no
        // home tile.
        Intent intent = new Intent().putExtra("color", "#80202F").putExtra("title", "Slow Cooker");
        Activity screen = Robolectric.buildActivity(EmptyCookerActivity.class, intent).setup().get();
        assertEquals("Fail to load data", ShadowToast.getTextOfLatestToast());
        // No adapter is attached when there are no recipes.
        assertNull(((RecyclerView) screen.findViewById(R.id.recycler_breakfast)).getAdapter());
    }
}
