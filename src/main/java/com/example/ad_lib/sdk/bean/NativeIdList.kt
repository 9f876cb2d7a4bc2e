/*
 * Nests string lists two deep: an ArrayList whose elements are each a NativeIdBeanSubList.
 */
package com.example.ad_lib.sdk.bean

class NativeIdList : java.util.ArrayList<NativeIdBeanSubList>()
