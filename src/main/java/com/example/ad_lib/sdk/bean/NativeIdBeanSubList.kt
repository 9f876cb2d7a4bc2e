/*
 * Gives a list of String values its own type by subclassing ArrayList, adding no members.
 */
package com.example.ad_lib.sdk.bean

class NativeIdBeanSubList : java.util.ArrayList<String>()
