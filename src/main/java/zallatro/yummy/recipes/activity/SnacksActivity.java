/*
 * Lists appetizers and snacks parsed from the asset snacs.json into a SnacsWrapper, using the
 * shared activity_breakfast layout. onCreate loads a banner, reads the color and title extras and
 * styles the header through initView. It then reads and parses the JSON and binds a RecipeAdapter
 * to the RecyclerView. No interstitial is shown here; only the banner and the AdLifecycle
 * forwarding in the lifecycle callbacks remain.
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
import zallatro.yummy.recipes.models.SnacsWrapper;

import unnamed.AdLifecycle;
import unnamed.RecipeAdapter;
import unnamed.GoogleBanner;

public class SnacksActivity extends AppCompatActivity {
    private ImageView backButton;
    private RecyclerView recyclerView;
    private List<RecipesModel> snacks;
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

        snacks = new ArrayList<>();

        // Read before initView so the header gets its text and color; MainActivity sends "#EC843D"
        // and "Appetizers and Snacks".
        if (getIntent() != null) {
            themeColor = getIntent().getStringExtra("color");
            title = getIntent().getStringExtra("title");
        }

        initView();

        String jsonString = null;

        // available() sizes the buffer and a single read fills it before UTF-8 decoding; if the
        // asset cannot be opened or read, the error is printed and jsonString remains null.
        try {
            InputStream is = getAssets().open("snacs.json");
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

        // Gson maps the JSON object onto SnacsWrapper, whose getSnacs supplies the recipe list.
        SnacsWrapper data = gson.fromJson(jsonString, SnacsWrapper.class);

        snacks = data.getSnacs();


        // A null or empty list leaves the screen with only its header and a long toast.
        if (snacks == null || snacks.isEmpty()) {
            Toast.makeText(SnacksActivity.this, "Fail to load data", Toast.LENGTH_LONG).show();
        } else {
            RecipeAdapter adapter = new RecipeAdapter(snacks, SnacksActivity.this, themeColor);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }

        // Back closes this screen and returns to the one below it in the task.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Depends on setContentView and the two extras having been read first.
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
