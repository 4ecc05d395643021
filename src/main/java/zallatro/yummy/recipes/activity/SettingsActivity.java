/*
 * Shows a titled screen whose back button closes it, and passes its resume, pause and destroy on
 * to AdLifecycle.
 */
package zallatro.yummy.recipes.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zallatro.yummy.recipes.R;

import unnamed.AdLifecycle;

/** Settings screen, opened from the home screen without extras. */
public class SettingsActivity extends AppCompatActivity {

    private ImageView backButton;
    private TextView titleView;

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
        // The ads are told before the framework's super call here, while on resume and pause the
        // super call runs first.
        AdLifecycle.destroy();

        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        backButton = findViewById(R.id.img_back);
        titleView = findViewById(R.id.txt_title);
        // The title comes from the settings string resource in code, not from any launch extra.
        titleView.setText(R.string.settings);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish returns to whichever screen started this one, which is the home screen in
                // the tests.
                finish();
            }
        });
    }
}
