/*
 * Inflates the English newspapers layout as the fragment's view and starts its banner ad loading
 * before returning it.
 */
package com.pelverel.assamese_newspapers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class EnglishFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot stays false because the fragment host adds the returned view to the
        // container itself.
        val view= inflater.inflate(R.layout.fragment_english_newspapers, container, false)

        //banner ads
        view.findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())

        return view
    }

}
