package me.ibrahimsn.lib

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.Menu
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

/**
 * Stand-in for the SmoothBottomBar library, which is not served here: one tab a menu item showing
 * its title; a tap navigates to the item's destination, and the current destination's tab is lit.
 */
class SmoothBottomBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    fun setupWithNavController(menu: Menu, navController: NavController) {
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            val tab = TextView(context)
            tab.text = item.title
            tab.gravity = Gravity.CENTER
            tab.setTextColor(Color.WHITE)
            tab.setOnClickListener { NavigationUI.onNavDestinationSelected(item, navController) }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            for (i in 0 until menu.size()) {
                getChildAt(i).setBackgroundColor(if (menu.getItem(i).itemId == destination.id) Color.parseColor("#7986CB") else 0)
            }
        }
    }
}
