/*
 * Carries an update offer into an activity whose only job is to show UpDialogFragment. show packs
 * the version, notes, download address, size and enforce value into Intent extras. onCreate hands
 * all of those extras unchanged to the fragment as its arguments.
 */
package com.obtarel.txlive.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obtarel.library_common.wieget.UpDialogFragment;

public class UpdateDialogActivity2 extends AppCompatActivity {

    public static void show(Activity activity, String version, String content, String url, String size, String enforce) {
        activity.startActivity(new Intent(activity, UpdateDialogActivity2.class).putExtra("version", version)
                .putExtra("content", content).putExtra("url", url).putExtra("size", size).putExtra("enforce", enforce));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the dialog by itself, so showing a new
        // one here would stack two.
        if (savedInstanceState == null) {
            UpDialogFragment dialog = new UpDialogFragment();
            dialog.setArguments(getIntent().getExtras());
            dialog.show(getSupportFragmentManager(), "update");
        }
    }
}
