/*
 * Shows a swipeable onboarding slideshow built from the image files in the app's guidance assets
 * folder, and goes straight to logon when there are none. onCreate lists the assets into
 * guidanceUris, which MyPagerAdapter reads for its page count and its images. The page listener
 * switches the options layout on only for the last page. Leaving by back press posts an exit
 * AuthChangedEvent, and a LogonEvent with state 3 closes the screen.
 */
package com.taltevo.android.vendor.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.events.user.AuthChangedEvent;
import com.taltevo.android.events.user.LogonEvent;
import com.taltevo.android.guide.ZlGuide;
import com.taltevo.android.user.account.DispatchRunnable;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.volley.AuthorizationState;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;

import org.apache.commons.lang.ArrayUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppGuidanceActivity
  extends BaseFragmentActivity
{
  public static final String ASSETS_GUIDANCE_DIR = "guidance";
  public ViewPager viewPager;
  public FrameLayout optionsLayout;
  /**
   * Null when listing the assets fails or finds nothing. onCreate returns before the adapter is
   * set in that case, so getCount never reads a null array.
   */
  public Uri[] guidanceUris;
  public boolean optionsVisible;
  public int currentPosition;
  
  public static void actionActivity(Activity paramActivity)
  {
    paramActivity.startActivity(new Intent(paramActivity, AppGuidanceActivity.class));
  }
  
  public final void setOptionsVisible(boolean paramBoolean)
  {
    // Passing true posts a DispatchRunnable for this activity to run 300 ms later on the main
    // looper. Passing false sets the options layout to GONE at once.
    if (paramBoolean)
    {
      new Handler(getMainLooper()).postDelayed(new DispatchRunnable(this), 300L);
      return;
    }
    this.optionsLayout.setVisibility(View.GONE);
  }
  
  @Override
  public void onBackPressed()
  {
    // The exit auth code is posted before the default back handling closes the activity.
    EventBus.getDefault().post(new AuthChangedEvent(AuthorizationState.EXIT.code));
    super.onBackPressed();
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
    setContentView(R.layout.activity_app_guidance);
    // Recorded before the assets are read, so the guide counts as seen even when the screen falls
    // straight through to logon.
    ZlGuide.setGuided();
    try
    {
      String[] fileNames = getAssets().list("guidance");
      if (ArrayUtils.isNotEmpty(fileNames))
      {
        this.guidanceUris = new Uri[fileNames.length];
        for (int i = 0; i < this.guidanceUris.length; i++) {
          this.guidanceUris[i] = Uri.parse("file:///android_asset/guidance/" + fileNames[i]);
        }
      }
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    // Covers both an IOException and an empty folder, because guidanceUris is assigned only when
    // the list is non-empty.
    if (ArrayUtils.isEmpty(this.guidanceUris))
    {
      LogonActivity.actionActivity(this);
      finish();
      return;
    }
    this.viewPager = ((ViewPager)findViewById(R.id.pager));
    this.optionsLayout = ((FrameLayout)findViewById(R.id.layout_options));
    // A single image is already the last page, so options are enabled at the start. With more
    // images they stay hidden until the user reaches the end.
    if (this.guidanceUris.length > 1) {
      setOptionsVisible(false);
    } else {
      setOptionsVisible(true);
    }
    MyPagerAdapter adapter = new MyPagerAdapter(this);
    this.viewPager.setAdapter(adapter);
    this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
    {
      @Override
      public void onPageScrollStateChanged(int paramInt) {}
      
      @Override
      public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {}
      
      @Override
      public void onPageSelected(int paramInt)
      {
        currentPosition = paramInt;
        // Example with three images: selecting index 2 enables the options, and swiping back to
        // index 1 hides them again.
        if (paramInt == guidanceUris.length - 1)
        {
          setOptionsVisible(true);
          return;
        }
        setOptionsVisible(false);
      }
    });
  }
  
  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onLogonEvent(LogonEvent paramLogonEvent)
  {
    if (paramLogonEvent == null) {
      return;
    }
    // Events that arrive while the activity is already finishing are ignored, so finish() is not
    // called a second time.
    if (3 == paramLogonEvent.state && !isFinishing()) {
      finish();
    }
  }
  
  public class MyPagerAdapter
    extends PagerAdapter
  {
    public Context context;
    
    public MyPagerAdapter(Context paramContext)
    {
      this.context = paramContext;
    }
    
    @Override
    public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
    {
      paramViewGroup.removeView((View)paramObject);
    }
    
    @Override
    public int getCount()
    {
      return AppGuidanceActivity.this.guidanceUris.length;
    }
    
    @Override
    public Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
    {
      View localView = View.inflate(this.context, R.layout.pager_item_app_guidance, null);
      ImageView imageView = (ImageView)localView.findViewById(R.id.pager_item);
      Glide.with(this.context).load(AppGuidanceActivity.this.guidanceUris[paramInt]).into(imageView);
      paramViewGroup.addView(localView);
      return localView;
    }
    
    @Override
    public boolean isViewFromObject(View paramView, Object paramObject)
    {
      return paramView == paramObject;
    }
  }
}
