/*
 * Lists vegan recipes parsed from the bundled asset vegan.json through a VeganWrapper, shown in
 * the shared activity_breakfast layout. onCreate loads a banner, reads the color and title extras
 * and has initView apply them to the header. It then decodes and parses the asset and binds a
 * RecipeAdapter with a vertical LinearLayoutManager. Like the snacks screen it shows no
 * interstitial, and its lifecycle callbacks forward to AdLifecycle.
 */
package zallatro.yummy.recipes.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import zallatro.yummy.recipes.R;
import zallatro.yummy.recipes.models.RecipesModel;
import zallatro.yummy.recipes.models.VeganWrapper;

import unnamed.AdLifecycle;
import unnamed.RecipeAdapter;
import unnamed.GoogleBanner;

public class VeganActivity extends AppCompatActivity {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private List<RecipesModel> veganRecipes;
    private LinearLayout containerLayout;
    private TextView titleView;
    private String title, themeColor;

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
        // Ad teardown comes before super.onDestroy.
        AdLifecycle.destroy();

        super.onDestroy();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breakfast);

        GoogleBanner.loadBannerWithFallback(this, findViewById(R.id.adViewBanner));

        veganRecipes = new ArrayList<>();

        // MainActivity starts this screen with "#77A00A" and "Vegan Recipes"; both must be set
        // before initView runs.
        if (getIntent() != null) {
            themeColor = getIntent().getStringExtra("color");
            title = getIntent().getStringExtra("title");
        }

        initView();

        String jsonString = null;

        // The asset is read whole in one call into a buffer of available() bytes and decoded as
        // UTF-8; an IOException is printed and leaves jsonString null.
        try {
            InputStream is = getAssets().open("vegan.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            jsonString = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Parse the recipe list from the bundled JSON
        Gson gson = new Gson();

        VeganWrapper data = gson.fromJson(jsonString, VeganWrapper.class);

        veganRecipes = data.getVegan();

        // Null is tested first, so a missing list and an empty one both end in the toast without
        // an adapter.
        if (veganRecipes == null || veganRecipes.isEmpty()) {
            Toast.makeText(VeganActivity.this, "Fail to load data", Toast.LENGTH_LONG).show();
        } else {
            // themeColor is passed on to RecipeAdapter as well as used for the header background.
            RecipeAdapter adapter = new RecipeAdapter(veganRecipes, VeganActivity.this, themeColor);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Binds views from activity_breakfast by id; it runs after setContentView and the extras,
     * since it sets the title and parses themeColor.
     */
    private void initView() {
        backButton = findViewById(R.id.img_back);
        recyclerView = findViewById(R.id.recycler_breakfast);
        containerLayout = findViewById(R.id.layout_breakfast);
        titleView = findViewById(R.id.txt_title);

        titleView.setText(title);
        containerLayout.setBackgroundColor(Color.parseColor(themeColor));

    }
}
