/*
 * Forms a two-level list of strings: an ArrayList whose elements are each a
 * PromotionWeightListSubList.
 */
package com.example.ad_lib.sdk.bean

class PromotionWeightList : java.util.ArrayList<PromotionWeightListSubList>()
