/*
 * Builds the local newspapers screen: inflates its layout without attaching it and requests a
 * banner ad for the AdView inside it.
 */
package com.pelverel.assamese_newspapers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class LocalNewspapersFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       val view = inflater.inflate(R.layout.fragment_local_newspapers, container, false)
        // The layout must hold a view with id adView, or loadAd is called on a null reference.
        view.findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())

        return view


    }


}
