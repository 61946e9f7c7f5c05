/*
 * Finds whichever activity the manifest marks as the launcher and starts it through Robolectric's
 * full lifecycle. It then drains the main looper, reads the action bar and the bottom bar's tabs,
 * and renders the window with native graphics into a bitmap.
 */
package com.pelverel.assamese_newspapers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app under Robolectric, its host here (`mvn -B -q test -Dtest=Launcher`): prints the
 * action bar title and the bottom bar's tabs, and saves the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class is known only by name from the launch intent, so it is loaded by reflection;
        // the cast assumes an AppCompatActivity, which supportActionBar below needs.
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        // Idling runs the work posted to the main looper during setup() before any view is read.
        shadowOf(Looper.getMainLooper()).idle()
        println("Title: " + activity.supportActionBar!!.title)
        val bar = activity.findViewById<ViewGroup>(R.id.bottomBar)
        // Each bar child is cast to TextView to read its tab title, so a child of any other type
        // throws ClassCastException.
        println("Tabs: " + (0 until bar.childCount).joinToString { (bar.getChildAt(it) as TextView).text })
        val screen = activity.window.decorView
        // createBitmap rejects a zero width or height, so this relies on setup() having laid out
        // the window.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // use closes the stream even if compress throws; the target directory must already exist,
        // because FileOutputStream does not create it.
        FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
