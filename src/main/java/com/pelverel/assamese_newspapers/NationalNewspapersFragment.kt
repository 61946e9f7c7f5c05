/*
 * Supplies the national newspapers view, inflated unattached from its layout, with a banner ad
 * request already started on its AdView.
 */
package com.pelverel.assamese_newspapers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class NationalNewspapersFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view=     inflater.inflate(R.layout.fragment_national, container, false)
        //banner ads
        view.findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())
        return view
    }


}
