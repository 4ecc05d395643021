/*
 * Robolectric tests of the recipe detail screen, reached the way a person reaches it.
 * openBreakfast opens the breakfast list from home, taps a row and builds DetailActivity from the
 * intent that tap recorded, so the screen gets exactly the extras the row adapter sent. The tests
 * then check the shown texts, the image, the heading colors, the nutrition heading's visibility
 * and the back button.
 */
package zallatro.yummy.recipes.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zallatro.yummy.recipes.R;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /** Taps a breakfast recipe in its list and opens the detail screen that it asks for. */
    private static DetailActivity openBreakfast(int position) throws Exception {
        Activity list = RecipeListTest.openList(R.id.layout_breakfast);
        ((RecyclerView) list.findViewById(R.id.recycler_breakfast))
                .findViewHolderForAdapterPosition(position).itemView.performClick();
        // Robolectric only records the started intent, so the detail activity is built and set up
        // from it here.
        return Robolectric.buildActivity(DetailActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
    }

    private static TextView text(Activity screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void showsTheRecipeInTheListColorAndBackCloses() throws Exception {
        DetailActivity detail = openBreakfast(0);

        assertEquals("Fluffy Pancakes", text(detail, R.id.txt_title).getText().toString());
        assertTrue(text(detail, R.id.txt_detail_ingredients).getText().toString().startsWith("200 g flour"));
        assertTrue(text(detail, R.id.txt_detail_recipe).getText().toString().startsWith("Whisk"));
        assertTrue(text(detail, R.id.txt_detail_nutrition).getText().toString().contains("320 kcal"));
        // Proves that the "image" extra was resolved by name to the pancakes drawable.
        assertEquals(R.drawable.pancakes,
                shadowOf(((ImageView) detail.findViewById(R.id.img_image)).getDrawable()).getCreatedFromResId());
        for (int heading : new int[] {R.id.txt_title_ingredients, R.id.txt_title_recipes, R.id.txt_title_nutrition}) {
            // The breakfast tile's color, carried from the home screen through the list into every
            // detail heading.
            assertEquals(Color.parseColor("#F4AD24"), text(detail, heading).getCurrentTextColor());
        }
        assertEquals(View.VISIBLE, text(detail, R.id.txt_title_nutrition).getVisibility());

        detail.findViewById(R.id.img_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void emptyNutritionHidesItsHeading() throws Exception {
        // Relies on the second bundled breakfast having an empty nutrition text.
        DetailActivity detail = openBreakfast(1);

        assertEquals("Spinach Omelette", text(detail, R.id.txt_title).getText().toString());
        assertEquals(View.GONE, text(detail, R.id.txt_title_nutrition).getVisibility());
    }
}
