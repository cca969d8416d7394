/*
 * Shows a three-page introduction in a paging view with a dot indicator and Next and Skip buttons.
 * As soon as it is created, it stores "is_first_time" as false in shared preferences. onCreate
 * finds the views first, because the listeners and pager setup use them, and attaches the
 * indicator only after the pager has its adapter. Next moves forward one page, or closes the guide
 * when its label reads "DONE", and Skip closes it directly.
 */
package com.ui.user_guide;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.bg.resumemaker.R;
import com.rd.PageIndicatorView;
import com.ui.view.MyViewPager;

import java.util.ArrayList;

import com.rd.animation.type.AnimationType;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.FirstGuideFragment;
import unnamed.PagerPageChangeListener;
import unnamed.PrefsManager2;
import unnamed.SecondGuideFragment;
import unnamed.TabPagerAdapter;
import unnamed.ThirdGuideFragment;

public class UserGuideActivity extends AppCompatActivity implements
    View.OnClickListener {

  public MyViewPager viewPager;
  public Button nextButton;
  public Button skipButton;
  public PageIndicatorView pageIndicator;
  public TabPagerAdapter pagerAdapter;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_guide);
    instanceView(savedInstanceState);
    setListner();
    initPagerData();
    setIndicator();
    viewPager.addOnPageChangeListener(new PagerPageChangeListener(UserGuideActivity.this, 1));

    // commit writes the flag synchronously, so it is stored even if the guide is closed right
    // away.
    PrefsManager2 prefs = PrefsManager2.getInstance();
    ((SharedPreferences.Editor) prefs.editor).putBoolean("is_first_time", false);
    ((SharedPreferences.Editor) prefs.editor).commit();
  }

  private void instanceView(Bundle savedInstanceState) {
    nextButton = (Button) findViewById(R.id.btnNext);
    skipButton = (Button) findViewById(R.id.btnSkip);
    pageIndicator = (PageIndicatorView) findViewById(R.id.circleAdvIndicator);
    viewPager = (MyViewPager) findViewById(R.id.viewpager);
  }

  private void setListner() {
    skipButton.setOnClickListener(this);
    nextButton.setOnClickListener(this);
  }

  private void initPagerData() {
    pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), 3);

    // Fragments and titles go into two parallel lists in the same order, so page i pairs
    // fragmentList[i] with titleList[i]. Every title is an empty string.
    FirstGuideFragment f1 = new FirstGuideFragment();
    ((ArrayList) pagerAdapter.fragmentList).add(f1);
    ((ArrayList) pagerAdapter.titleList).add("");

    SecondGuideFragment f2 = new SecondGuideFragment();
    ((ArrayList) pagerAdapter.fragmentList).add(f2);
    ((ArrayList) pagerAdapter.titleList).add("");

    ThirdGuideFragment f3 = new ThirdGuideFragment();
    ((ArrayList) pagerAdapter.fragmentList).add(f3);
    ((ArrayList) pagerAdapter.titleList).add("");

    viewPager.setAdapter(pagerAdapter);
  }

  private void setIndicator() {
    if (pageIndicator != null && viewPager != null) {
      // Runs after initPagerData, so the pager already has its adapter when the indicator is
      // attached.
      pageIndicator.setViewPager(viewPager);
      pageIndicator.setAnimationType(AnimationType.SCALE);
    }
  }

  @Override public void onClick(View v) {

    switch (v.getId()) {
      case R.id.btnNext:
        // If last page finish the intro
        if (nextButton != null && nextButton.getText().equals("DONE")) {
          finish();
          return;
        }
        if (viewPager != null) {
          // Moves one page forward, for example from index 1 to index 2.
          int currentIndex = viewPager.getCurrentItem();
          currentIndex = currentIndex + 1;
          viewPager.setCurrentItem(currentIndex);
        }
        break;
      case R.id.btnSkip:
        finish();
        break;
    }
  }

  @Override public final void onBackPressed() {
    // Back navigation is disabled on the guide.
  }

  @Override public final void onDestroy() {
    super.onDestroy();
    // Detaching the adapter and click listeners and clearing the fields drops this activity's
    // references to its views and fragments once it is destroyed.
    if (viewPager != null) {
      // remove Adapter
      viewPager.setAdapter(null);
      viewPager = null;
    }
    if (pagerAdapter != null) {
      pagerAdapter = null;
    }
    if (pageIndicator != null) {
      pageIndicator = null;
    }
    if (skipButton != null) {
      skipButton.setOnClickListener(null);
      skipButton = null;
    }
    if (nextButton != null) {
      nextButton.setOnClickListener(null);
      nextButton = null;
    }
  }
}
