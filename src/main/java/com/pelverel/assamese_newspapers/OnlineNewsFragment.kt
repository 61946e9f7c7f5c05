/*
 * Creates the online news view from its layout and sends a banner ad request through the AdView it
 * contains, then returns that view for the fragment to host.
 */
package com.pelverel.assamese_newspapers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class OnlineNewsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       val view= inflater.inflate(R.layout.fragment_online_newspapers, container, false)
        //banner ads
        view.findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())

        return view
    }

}
