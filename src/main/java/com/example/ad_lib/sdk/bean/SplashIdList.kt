package com.example.ad_lib.sdk.bean

class SplashIdList : ArrayList<SplashIdBeanSubList>() {
    override val size: Int
        get() = super.size

    override fun remove(list: SplashIdBeanSubList): Boolean {
        return super.remove(list)
    }

    override fun removeAt(index: Int): SplashIdBeanSubList {
        return super.removeAt(index)
    }

    override fun contains(list: SplashIdBeanSubList): Boolean {
        return super.contains(list)
    }

    override fun indexOf(list: SplashIdBeanSubList): Int {
        return super.indexOf(list)
    }

    override fun lastIndexOf(list: SplashIdBeanSubList): Int {
        return super.lastIndexOf(list)
    }
}
