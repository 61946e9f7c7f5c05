package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

/**
 * Stand-in for the Google Mobile Ads banner, whose ad service is not served here: loadAd shows a
 * plain placeholder banner.
 */
class AdView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    /**
     * Ignores the request; the real banner fetches an ad.
     */
    fun loadAd(request: AdRequest) {
        text = "Ad"
        gravity = Gravity.CENTER
        setBackgroundColor(Color.LTGRAY)
    }
}
