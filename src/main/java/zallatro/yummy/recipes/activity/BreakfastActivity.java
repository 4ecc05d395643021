/*
 * Shows the breakfast category as a vertical list of recipes loaded from the bundled asset
 * breakfasts.json. onCreate reads the theme color and title from the launching intent and applies
 * them to the header in initView. It then parses the JSON with Gson into a BreakfastWrapper and
 * hands its list to a RecipeAdapter on the RecyclerView. Besides the list, onCreate loads a banner
 * and shows an interstitial, and the resume, pause and destroy callbacks forward to AdLifecycle.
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
import zallatro.yummy.recipes.models.BreakfastWrapper;
import zallatro.yummy.recipes.models.RecipesModel;

import unnamed.AdLifecycle;
import unnamed.RecipeAdapter;
import unnamed.InterstitialAds;
import unnamed.GoogleBanner;

public class BreakfastActivity extends AppCompatActivity {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private List<RecipesModel> breakfasts;
    private RecipeAdapter adapter;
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
        // AdLifecycle.destroy runs before super.onDestroy, whereas onResume and onPause call their
        // super method first.
        AdLifecycle.destroy();

        super.onDestroy();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breakfast);

        GoogleBanner.loadBannerWithFallback(this, findViewById(R.id.adViewBanner));

        breakfasts = new ArrayList<>();
        InterstitialAds.show(this);

        // The extras must be read before initView, which puts title in the header and passes
        // themeColor to Color.parseColor. MainActivity sends "#F4AD24" here, and a null or
        // unparseable color makes parseColor throw.
        if (getIntent() != null) {
            themeColor = getIntent().getStringExtra("color");
            title = getIntent().getStringExtra("title");
        }

        initView();

        String jsonString = null;

        // The whole asset is read into one buffer sized by available() and decoded as UTF-8; on an
        // IOException the stack trace is printed and jsonString stays null.
        try {
            InputStream is = getAssets().open("breakfasts.json");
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

        // Gson maps the top-level JSON object onto BreakfastWrapper, and getBreakfasts supplies
        // the recipe list from it.
        BreakfastWrapper data = gson.fromJson(jsonString, BreakfastWrapper.class);

        breakfasts = data.getBreakfasts();


        // An empty list only shows the toast and leaves the RecyclerView without an adapter;
        // otherwise the adapter receives the recipes, this activity as context, and themeColor.
        if (breakfasts.size() == 0 || breakfasts == null || breakfasts.isEmpty()) {
            Toast.makeText(BreakfastActivity.this, "Fail to load data", Toast.LENGTH_LONG).show();
        } else {
            adapter = new RecipeAdapter(breakfasts, BreakfastActivity.this, themeColor);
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
     * Binds the header views; it needs setContentView to have run and title and themeColor to be
     * set already.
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
