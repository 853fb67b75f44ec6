/*
 * Fixes the creation order for subclass activities: onCreate calls beforeOnCreate, then the
 * framework's onCreate, then onStarting.
 */
package com.velbetor.amonguswallpaper.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Subclass work here runs before super.onCreate.
    beforeOnCreate();
    super.onCreate(savedInstanceState);
    onStarting();
  }

  protected abstract void beforeOnCreate();

  protected abstract void onStarting();

  protected Activity getActivity() {
    return this;
  }
}
