/*
 * Lists slow cooker recipes parsed from the asset cooker.json. It reuses the activity_breakfast
 * layout and its view ids, so initView binds the same header, container and RecyclerView as the
 * breakfast screen. onCreate takes the color and title extras and applies them, then reads and
 * parses the JSON with Gson into a CookerWrapper and fills the list through a RecipeAdapter. It
 * also loads a banner, shows an interstitial and forwards lifecycle callbacks to AdLifecycle.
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
import zallatro.yummy.recipes.models.CookerWrapper;
import zallatro.yummy.recipes.models.RecipesModel;

import unnamed.AdLifecycle;
import unnamed.RecipeAdapter;
import unnamed.InterstitialAds;
import unnamed.GoogleBanner;

public class CookerActivity extends AppCompatActivity {
    private ImageView backButton;
    private RecyclerView recyclerView;
    private List<RecipesModel> cookerRecipes;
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
        AdLifecycle.destroy();

        super.onDestroy();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breakfast);

        GoogleBanner.loadBannerWithFallback(this, findViewById(R.id.adViewBanner));

        cookerRecipes = new ArrayList<>();
        InterstitialAds.show(this);

        // Extras come first because initView needs them; MainActivity passes "#80202F" and "Slow
        // Cooker".
        if (getIntent() != null) {
            themeColor = getIntent().getStringExtra("color");
            title = getIntent().getStringExtra("title");
        }

        initView();

        String jsonString = null;

        // Reads the full asset in one read into a buffer of available() bytes, then decodes it as
        // UTF-8; an IOException is only printed, leaving jsonString null.
        try {
            InputStream is = getAssets().open("cooker.json");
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

        CookerWrapper data = gson.fromJson(jsonString, CookerWrapper.class);

        // getCooker yields the list Gson filled in; it is null when Gson found no matching field
        // in the JSON.
        cookerRecipes = data.getCooker();


        // Null is checked before isEmpty, so both a missing and an empty list show the toast
        // instead of binding an adapter.
        if (cookerRecipes == null || cookerRecipes.isEmpty()) {
            Toast.makeText(CookerActivity.this, "Fail to load data", Toast.LENGTH_LONG).show();
        } else {
            RecipeAdapter adapter = new RecipeAdapter(cookerRecipes, CookerActivity.this, themeColor);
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
     * Must run after setContentView and after title and themeColor are read.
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
