package com.google.android.gms.ads

/** Stand-in for the Google Mobile Ads request, which carries nothing here. */
class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}
