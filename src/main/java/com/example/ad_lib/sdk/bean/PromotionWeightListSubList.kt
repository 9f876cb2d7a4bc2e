/*
 * Inner level of PromotionWeightList: an ArrayList of String values that adds no members.
 */
package com.example.ad_lib.sdk.bean

class PromotionWeightListSubList : java.util.ArrayList<String>()
