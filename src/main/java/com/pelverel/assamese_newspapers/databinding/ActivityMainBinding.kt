package com.pelverel.assamese_newspapers.databinding

import android.view.LayoutInflater
import android.view.View
import com.pelverel.assamese_newspapers.R
import me.ibrahimsn.lib.SmoothBottomBar

/**
 * View binding of activity_main, written by hand in place of the one the Android build generates,
 * with only what MainActivity uses.
 */
class ActivityMainBinding(val root: View, val bottomBar: SmoothBottomBar) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityMainBinding {
            // No parent is given, so the root's own layout attributes are not applied here.
            val root = inflater.inflate(R.layout.activity_main, null, false)
            // Throws if the layout has no bottomBar view.
            return ActivityMainBinding(root, root.findViewById(R.id.bottomBar))
        }
    }
}
