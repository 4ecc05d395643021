/*
 * Shows one recipe in full: its name, a drawable image, and ingredients, method and nutrition
 * text, all taken from string extras of the launching intent. onCreate reads the six extras,
 * inflates activity_breakfast_detail and fills the views. It tints the three section headings with
 * the color extra and hides the nutrition heading when the nutrition text is empty.
 * loadDrawableByName turns the image extra into a drawable of this package by resource name.
 */
package zallatro.yummy.recipes.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zallatro.yummy.recipes.R;

import unnamed.AdLifecycle;
import unnamed.InterstitialAds;

public class DetailActivity extends AppCompatActivity {

    private ImageView backButton, imageView;
    private TextView titleView, ingredientsText, recipeText, nutritionText, ingredientsTitle, recipesTitle, nutritionTitle;
    String ingredients, recipe, nutrition, imageName, recipeName, color;

    @Override
    public void onResume() {
        super.onResume();

        AdLifecycle.resume();
    }

    @Override
    public void onPause() {
        super.onPause();

        AdLifecycle.pause();
    }

    @Override
    public void onDestroy() {
        AdLifecycle.destroy();

        super.onDestroy();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the list screens, the interstitial is requested here before setContentView.
        InterstitialAds.show(this);

        if (getIntent() != null) {
            // The keys read here are ingredients, recipe, nutrition, image, name and color.
            // nutrition and color must be non-null, because isEmpty and Color.parseColor are
            // called on them below.
            ingredients = getIntent().getExtras().getString("ingredients");
            recipe      = getIntent().getExtras().getString("recipe");
            nutrition   = getIntent().getExtras().getString("nutrition");
            imageName   = getIntent().getExtras().getString("image");
            recipeName  = getIntent().getExtras().getString("name");
            color       = getIntent().getExtras().getString("color");

        }

        setContentView(R.layout.activity_breakfast_detail);
        imageView = findViewById(R.id.img_image);
        ingredientsText = findViewById(R.id.txt_detail_ingredients);
        recipeText = findViewById(R.id.txt_detail_recipe);
        nutritionText = findViewById(R.id.txt_detail_nutrition);
        ingredientsTitle = findViewById(R.id.txt_title_ingredients);
        recipesTitle = findViewById(R.id.txt_title_recipes);
        nutritionTitle = findViewById(R.id.txt_title_nutrition);
        titleView = findViewById(R.id.txt_title);
        backButton = findViewById(R.id.img_back);

        // Lets the three body texts wrap onto several lines.
        ingredientsText.setSingleLine(false);
        recipeText.setSingleLine(false);
        nutritionText.setSingleLine(false);

        // imageName holds a drawable resource name, resolved locally by loadDrawableByName rather
        // than fetched.
        imageView.setImageDrawable(loadDrawableByName(imageName));
        ingredientsText.setText(ingredients);
        recipeText.setText(recipe);
        nutritionText.setText(nutrition);

        // One color string tints all three section headings.
        ingredientsTitle.setTextColor(Color.parseColor(color));
        recipesTitle.setTextColor(Color.parseColor(color));
        nutritionTitle.setTextColor(Color.parseColor(color));

        titleView.setText(recipeName);

        // Only the heading is hidden; nutritionText keeps its empty text and stays visible.
        if (nutrition.isEmpty()) {
            nutritionTitle.setVisibility(View.GONE);
        } else {
            nutritionTitle.setVisibility(View.VISIBLE);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // Resolves a drawable resource of this package by its name
    public Drawable loadDrawableByName(String drawableName) {
        Resources res = getResources();
        // With a null type, getIdentifier takes the type from the "drawable/" prefix, so a name
        // such as "pancakes" is looked up as "drawable/pancakes". An unknown name yields 0, and
        // getDrawable then throws Resources.NotFoundException.
        int resID = res.getIdentifier("drawable/" + drawableName, null,
                getPackageName());
        return res.getDrawable(resID);
    }
}
