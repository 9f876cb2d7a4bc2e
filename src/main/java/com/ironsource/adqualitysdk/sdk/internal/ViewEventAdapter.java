/*
 * Turns the untyped Invoker callbacks into typed hooks for ordinary views: each on method casts
 * the view to View and the activity to Activity and calls the matching record method, passing any
 * motion event on as a plain Object. Every record method is empty, so a subclass overrides only
 * the events it handles. A value of the wrong type fails the cast with ClassCastException before
 * any hook runs, while null passes through.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewEventAdapter
        implements Invoker
{
  @Override
  public void onViewImpression(JSONObject config, final Object view1, final Object activity)
  {
    recordViewImpression(config, (View)view1, (Activity)activity);
  }

  @Override
  public void onViewClick(JSONObject config, final Object view1, final Object activity)
  {
    recordViewClick(config, (View)view1, (Activity)activity);
  }

  @Override
  public void onViewHidden(JSONObject config, final Object view1, final Object activity)
  {
    recordViewHidden(config, (View)view1, (Activity)activity);
  }

  /**
   * The motion event is left untyped, so hooks must cast it themselves.
   */
  @Override
  public void onViewTouch(JSONObject config, Object view1, Object motionEvent, final Object activity)
  {
    recordViewTouch(config, (View)view1, motionEvent, (Activity)activity);
  }

  @Override
  public void onViewFocus(JSONObject config, final Object view1, final Object activity)
  {
    recordViewFocus(config, (View)view1, (Activity)activity);
  }

  @Override
  public void onViewLongClick(JSONObject config, final Object view1, Object motionEvent, final Object activity)
  {
    recordViewLongClick(config, (View)view1, motionEvent, (Activity)activity);
  }

  @Override
  public void onViewScroll(JSONObject config, final Object view, final Object activity)
  {
    recordViewScroll(config, (View)view, (Activity)activity);
  }

  @Override
  public void onViewDrag(JSONObject config, final Object view1, Object motionEvent, final Object activity)
  {
    recordViewDrag(config, (View)view1, motionEvent, (Activity)activity);
  }

  /**
   * Empty by default, as are the other record methods, so events a subclass does not override are
   * dropped.
   */
  public void recordViewFocus(JSONObject config, View view, Activity activity) {}

  public void recordViewImpression(JSONObject config, View view, Activity activity) {}

  public void recordViewDrag(JSONObject config, View view1, Object motionEvent, Activity activity) {}

  public void recordViewLongClick(JSONObject config, View view1, Object motionEvent, Activity activity) {}

  public void recordViewHidden(JSONObject config, View view, Activity activity) {}

  public void recordViewClick(JSONObject config, View view, Activity activity) {}

  public void recordViewTouch(JSONObject config, View view, Object motionEvent, Activity activity) {}

  public void recordViewScroll(JSONObject config, View view, Activity activity) {}
}
