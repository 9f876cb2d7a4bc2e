/*
 * Turns the untyped Invoker callbacks into typed hooks for web views: each on method casts its
 * second argument to WebView and the one named activity to View, then calls the matching record
 * method, passing any motion event on as a plain Object. Every record method is empty, so a
 * subclass overrides only the events it needs. A wrong type fails the cast with ClassCastException
 * before any hook runs, while null passes through.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public class WebViewEventAdapter
        implements Invoker
{
  @Override
  public void onViewImpression(JSONObject config, final Object webView1, final Object activity)
  {
    // The activity argument is cast to View, not Activity, so callers must pass a View here.
    recordWebViewImpression(config, (WebView)webView1, (View)activity);
  }


  /**
   * Callers through this type must handle these checked reflection exceptions, although the record
   * hook it forwards to declares none.
   */
  @Override
  public void onViewClick(JSONObject config, final Object webView1, final Object activity) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    recordWebViewClick(config, (WebView)webView1, (View)activity);
  }

  @Override
  public void onViewHidden(JSONObject config, final Object webView1, final Object activity)
  {
    recordWebViewHidden(config, (WebView)webView1, (View)activity);
  }

  @Override
  public void onViewTouch(JSONObject config, Object webView1, Object motionEvent, final Object activity)
  {
    // The motion event goes through untyped.
    recordWebViewTouch(config, (WebView)webView1, motionEvent, (View)activity);
  }

  @Override
  public void onViewFocus(JSONObject config, final Object webView1, final Object activity)
  {
    recordWebViewFocus(config, (WebView)webView1, (View)activity);
  }

  @Override
  public void onViewLongClick(JSONObject config, final Object webView1, Object motionEvent, final Object activity)
  {
    recordWebViewLongClick(config, (WebView)webView1, motionEvent, (View)activity);
  }

  @Override
  public void onViewScroll(JSONObject config, final Object webView1, final Object activity)
  {
    recordWebViewScroll(config, (WebView)webView1, (View)activity);
  }

  @Override
  public void onViewDrag(JSONObject config, final Object webView1, Object motionEvent, final Object activity)
  {
    recordWebViewDrag(config, (WebView)webView1, motionEvent, (View)activity);
  }

  /**
   * Empty by default, as are the other record methods; override only the events to be handled.
   */
  public void recordWebViewFocus(JSONObject config, WebView webView, View activity) {}

  public void recordWebViewImpression(JSONObject config, WebView webView, View activity) {}

  public void recordWebViewDrag(JSONObject config, WebView webView, Object motionEvent, View activity) {}

  public void recordWebViewLongClick(JSONObject config, WebView webView, Object motionEvent, View activity) {}

  public void recordWebViewHidden(JSONObject config, WebView webView, View activity) {}

  public void recordWebViewClick(JSONObject config, WebView webView, View activity) {}

  public void recordWebViewTouch(JSONObject config, WebView webView, Object motionEvent, View activity) {}

  public void recordWebViewScroll(JSONObject config, WebView webView, View activity) {}
}
