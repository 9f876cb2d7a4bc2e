/*
 * Turns each element of a JSON array into its string form, run through KeyNormalizer.normalize,
 * for use as a JsonUtils item mapper.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONArray;

final class ArrayItemReader implements JsonUtils.ItemMapper
{
  private SdkConfig2 owner;

  ArrayItemReader(SdkConfig2 owner1)
  {
    this.owner = owner1;
  }

  @Override
  public final Object mapItem(JSONArray arr, int idx)
  {
    return KeyNormalizer.normalize(arr.optString(idx));
  }
}
