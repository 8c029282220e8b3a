/*
 * Pager adapter for three full-screen splash images. Each page is a new ImageView that is added to
 * the container and removed again on destroy. The view itself is returned as the page key, so
 * isViewFromObject compares by identity. Only the last page reacts to taps: it clears isFirst,
 * opens login and finishes the host, which must be a SplashActivity.
 */
package com.rk.szhk.intro.splash

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.rk.szhk.R
import com.rk.szhk.util.utils.SharedPreUtil
import com.rk.szhk.util.utils.UIHelper

class SplashPagerAdapter(private val mContext: Context) : PagerAdapter() {
    private val splashImages = intArrayOf(R.mipmap.splash_1, R.mipmap.splash_2, R.mipmap.splash_3)

    override fun getCount(): Int {
        return splashImages.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(mContext)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.layoutParams = params
        imageView.setImageResource(splashImages[position])
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        container.addView(imageView)

        // With three images the last index is 3 - 1 = 2.
        if (position == splashImages.size - 1) {
            imageView.setOnClickListener {
                SharedPreUtil.saveBoolean("isFirst", false)
                UIHelper.gotoLoginActivity(mContext)
                (mContext as SplashActivity).finish()
            }
        } else {
            // Only the final page gets a click listener.
            imageView.setOnClickListener(null)
        }


        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
