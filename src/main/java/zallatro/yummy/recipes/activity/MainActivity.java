/*
 * Serves as the home screen, with four category tiles and a settings icon. Each tile click starts
 * its list activity with two extras: "color", a "#RRGGBB" string the list screen parses for its
 * header background and passes to RecipeAdapter, and "title", shown in its header. The settings
 * icon starts SettingsActivity with no extras. A banner is loaded at creation, and the lifecycle
 * callbacks forward to AdLifecycle.
 */
package zallatro.yummy.recipes.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import zallatro.yummy.recipes.R;

import unnamed.AdLifecycle;
import unnamed.GoogleBanner;

public class MainActivity extends AppCompatActivity {
    private TextView titleView;
    private Button primaryButton, secondaryButton;
    private ImageView logoImage;

    private RelativeLayout breakfastLayout, snacksLayout, cookerLayout, veganLayout;
    private ImageView settingsButton;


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
        // Destroy is forwarded before super.onDestroy, the reverse of the order in onResume and
        // onPause.
        AdLifecycle.destroy();

        super.onDestroy();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_main);

        // Initialize banner ads
        GoogleBanner.loadBannerWithFallback(this, findViewById(R.id.adViewBanner));

        breakfastLayout = findViewById(R.id.layout_breakfast);
        snacksLayout = findViewById(R.id.layout_snacks);
        veganLayout = findViewById(R.id.layout_vegan);
        cookerLayout = findViewById(R.id.layout_cooker);
        settingsButton = findViewById(R.id.img_settings);
        titleView = findViewById(R.id.txt_title);

        // The extra keys "color" and "title" must match the getStringExtra calls in each list
        // activity.
        breakfastLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, BreakfastActivity.class);
                intent.putExtra("color", "#F4AD24");
                intent.putExtra("title", "Breakfast and Brunch");
                startActivity(intent);
            }
        });

        // CookerActivity shows its list in the same layout as BreakfastActivity, so only these
        // extras and its asset change the look and content.
        cookerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, CookerActivity.class);
                intent.putExtra("color", "#80202F");
                intent.putExtra("title", "Slow Cooker");
                startActivity(intent);
            }
        });

        // SnacksActivity, like VeganActivity, loads a banner but does not call
        // InterstitialAds.show, unlike the breakfast and cooker screens.
        snacksLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, SnacksActivity.class);
                intent.putExtra("color", "#EC843D");
                intent.putExtra("title", "Appetizers and Snacks");
                startActivity(intent);
            }
        });

        veganLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, VeganActivity.class);
                intent.putExtra("color", "#77A00A");
                intent.putExtra("title", "Vegan Recipes");
                startActivity(intent);
            }
        });

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SettingsActivity.class));
            }
        });
    }
}
