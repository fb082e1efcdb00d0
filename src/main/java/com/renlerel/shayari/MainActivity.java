/*
 * Shows activity_main and adds nothing beyond that layout.
 */
package com.renlerel.shayari;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts app.ui.ImageListFragment, the list of categories.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
