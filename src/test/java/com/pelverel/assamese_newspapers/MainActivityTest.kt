/*
 * Drives MainActivity under Robolectric and checks what a user sees: the launch entry, the four
 * bottom-bar tabs and their pages, the up button, the rate and share menu items, the quit dialog,
 * and a newspaper button that opens WebViewsNews. The helpers tap tabs and answer the newest
 * AlertDialog, and each idles the main looper afterwards so navigation and dialog callbacks have
 * run before the assertions.
 */
package com.pelverel.assamese_newspapers

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Tab titles in bar order, each paired with the fragment class of its page; a title's index in
     * this list is the bar child index tapped.
     */
    private val tabs = listOf(
        "Local" to LocalNewspapersFragment::class.java, "National" to NationalNewspapersFragment::class.java,
        "English" to EnglishFragment::class.java, "Online" to OnlineNewsFragment::class.java)

    /**
     * Each test builds a fresh activity through create, start, resume and visible, so no state
     * carries over between tests.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.tap(tab: Int) {
        findViewById<ViewGroup>(R.id.bottomBar).getChildAt(tab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * main_fragment holds the navigation host, and the page shown is the primary navigation
     * fragment of the host's child fragment manager; either non-null assertion fails the test when
     * no page is up.
     */
    private fun MainActivity.page() =
        supportFragmentManager.findFragmentById(R.id.main_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Only the most recently shown dialog is inspected, so each answer targets the dialog opened
     * just before it.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun answer(button: Int) {
        latestDialog().getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startShowsLocalPageAndFourTabs() {
        val app = RuntimeEnvironment.getApplication()
        // The manifest's launcher entry must resolve to MainActivity itself.
        assertEquals(MainActivity::class.java.name,
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
        val activity = start()
        assertEquals("Local", activity.supportActionBar!!.title.toString())
        assertTrue(activity.page() is LocalNewspapersFragment)
        // The banner reads "Ad" only after loadAd has run on it, so this checks that the activity
        // requests an ad.
        assertEquals("Ad", activity.findViewById<AdView>(R.id.adView).text)
        val bar = activity.findViewById<ViewGroup>(R.id.bottomBar)
        assertEquals(tabs.map { it.first }, (0 until bar.childCount).map { (bar.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun tabsShowTheirPageAndUpReturnsToLocal() {
        val activity = start()
        // Tabs are visited from last to first, so Local is reached by a tap from another page
        // rather than only seen at start.
        for ((i, tab) in tabs.withIndex().reversed()) {
            activity.tap(i)
            assertEquals(tab.first, activity.supportActionBar!!.title.toString())
            assertEquals(tab.second, activity.page().javaClass)
            assertEquals("Ad", activity.page().requireView().findViewById<AdView>(R.id.adView).text)
            // The up arrow shows when the DISPLAY_HOME_AS_UP bit is set; for example it must be
            // set on English (index 2) and clear on Local (index 0).
            val up = activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0
            assertEquals(i != 0, up)
        }
        activity.tap(2)
        // From English, navigate-up must report the event as handled and bring back the Local
        // page.
        assertTrue(activity.onSupportNavigateUp())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Local", activity.supportActionBar!!.title.toString())
        assertTrue(activity.page() is LocalNewspapersFragment)
    }

    @Test
    fun rateOpensTheStoreOrCancels() {
        val activity = start()
        shadowOf(activity).clickMenuItem(R.id.rateId)
        // Answering no must close the dialog without starting any activity.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(latestDialog().isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)

        shadowOf(activity).clickMenuItem(R.id.rateId)
        answer(DialogInterface.BUTTON_POSITIVE)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("market://details?id=com.pelverel.assamese_newspapers"), started.data)

        // With no store app only a browser handles the store's web page.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pelverel.assamese_newspapers"))
        shadowOf(activity.packageManager).addResolveInfoForIntent(web,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        // With checkActivities on, starting an intent that no activity resolves throws, so the
        // market: intent fails and only the web address registered above can be the started
        // activity.
        shadowOf(activity.application).checkActivities(true)
        shadowOf(activity).clickMenuItem(R.id.rateId)
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(web.data, shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun shareOffersTheStoreLink() {
        val activity = start()
        shadowOf(activity).clickMenuItem(R.id.shareId)
        // Share goes through a chooser, so the send intent is read from the chooser's
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("https://play.google.com/store/apps/details?id=com.pelverel.assamese_newspapers",
            share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun backAsksBeforeQuitting() {
        val activity = start()
        // Back shows a confirmation dialog instead of finishing; only the positive button finishes
        // the activity.
        activity.onBackPressed()
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        answer(DialogInterface.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun newspaperButtonOpensItsSite() {
        val activity = start()
        activity.tap(1)
        // Tab 1 is the National page; its buttons are found among the touchable views, and exactly
        // one of them must read The Statesman.
        val buttons = activity.page().requireView().touchables.filterIsInstance<Button>()
        buttons.single { it.text == "The Statesman" }.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewsNews::class.java.name, started.component!!.className)
        assertEquals("http://www.thestatesman.net/", started.getStringExtra("NewsLink"))
        // The started intent is fed to a real build of WebViewsNews to check that the WebView
        // loads the NewsLink address unchanged.
        val news = Robolectric.buildActivity(WebViewsNews::class.java, started).setup().get()
        assertEquals("http://www.thestatesman.net/", shadowOf(news.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
