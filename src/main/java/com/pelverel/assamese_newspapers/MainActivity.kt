/*
 * Hosts the app's navigation: onCreate inflates the bound layout, takes the NavController from the
 * main_fragment host, links it to the action bar and the bottom bar, and loads a banner ad. Two
 * action-bar items open a rating dialog that sends the user to the app's store page, or a share
 * chooser carrying that store link, both built from packageName. Back presses are replaced by a
 * confirm-to-quit dialog. The remaining public methods each take a View and start WebViewsNews
 * with one newspaper address under the NewsLink extra, so a new paper needs only another such
 * method using the same key.
 */
package com.pelverel.assamese_newspapers

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import com.pelverel.assamese_newspapers.databinding.ActivityMainBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class MainActivity : AppCompatActivity() {
    /**
     * Set in onCreate before anything reads it; the bottom bar used in setupSmoothBottomMenu is
     * reached through it.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Assigned in onCreate before setupSmoothBottomMenu and onSupportNavigateUp use it; because it
     * is lateinit, reading it before that assignment throws.
     */
    private lateinit var  navController:NavController
    private lateinit var reviewManager: ReviewManager



    override fun onCreate( savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // setContentView must run before findNavController, since the controller is looked up by
        // id in the view tree that call installs.
        binding=ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Navigation setup
        navController=findNavController(R.id.main_fragment)
        // Lets the action bar show the current destination's label and an Up arrow, whose taps
        // come back through onSupportNavigateUp.
        setupActionBarWithNavController(this.navController)

    //calling smooth bottom menu
      setupSmoothBottomMenu()

        //rating
        reviewManager= ReviewManagerFactory.create(this)


        //calling function AdsLoad
        AdsLoad()

    }


    //creating menu
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        //inflate the menu; this adds items to the action bar if it is present
        menuInflater.inflate(R.menu.another_menu, menu)
        // Returning true makes the inflated another_menu items appear.
        return true
    }


    //Function for Ads
private fun AdsLoad(){
    //banner ads
    findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())
    //banner ads end
}



    //option items
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only rateId and shareId act here; any other id does nothing in this method and its
        // result comes from the superclass below.
        when(item.itemId){
            R.id.rateId ->RateAlert()
            R.id.shareId -> ShareButton()

        }

        // The superclass result is returned even for the two handled items, because the when
        // branches only open a dialog or chooser and return nothing.
        return super.onOptionsItemSelected(item)
    }

     //Back button pressed
    override fun onBackPressed() {

        // Super is not called, so the default back handling never runs; the activity closes only
        // through finish on Yes, while No or dismissing the dialog leaves the screen as it was.
        val title:String = resources.getString(R.string.app_name)
        //creating alert dialog
        AlertDialog.Builder(this)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle(title)
            .setMessage(resources.getString(R.string.quitApp))
            .setPositiveButton("Yes",
                DialogInterface.OnClickListener { dialog, which ->
                    finish()
                })
            .setNegativeButton("No",null)
            .show()
    }
    //end back button pressed

    //share button starts
        fun ShareButton(){
        val title:String = resources.getString(R.string.app_name)
        val shareIntent:Intent= Intent(Intent.ACTION_SEND)
        shareIntent.type="text/plain"
            // The id parameter is the runtime packageName, so the shared text always points at the
            // listing for whatever application id this build has.
            val myLink="https://play.google.com/store/apps/details?id=$packageName"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,title)
        shareIntent.putExtra(Intent.EXTRA_TEXT,myLink)
        // createChooser shows a picker each time instead of sending straight to any default app
        // for text/plain.
        startActivity(Intent.createChooser(shareIntent,"Share via"))
    }
    //share button ends

    //Rate App alert
    fun RateAlert(){
        // The dialog only asks; nothing leaves the app until Rate It is tapped, and Cancel just
        // closes it.
        val title:String = resources.getString(R.string.app_name)
        //creating alert dialog
        AlertDialog.Builder(this)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle(title)
            .setMessage(resources.getString(R.string.rate_app_message))
            .setPositiveButton("Rate It",
                DialogInterface.OnClickListener { dialog, which ->
                   val intent= Intent(Intent.ACTION_VIEW)
                    // The market scheme needs a store app; with none installed the store's web page opens.
                    intent.data= Uri.parse("market://details?id=$packageName")
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // This fallback builds the same listing from packageName, so both paths
                        // open one store page.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                    }
                })
            .setNegativeButton("Cancel",null)
            .show()
    }
 //smooth bottom menu setup
    private fun setupSmoothBottomMenu(){

        //popup menu setup
        val popupMenu= PopupMenu(this,null)
        // The PopupMenu is never shown; it only inflates menu_bottom into a Menu object, which the
        // bottom bar then binds to navController so tapping an item navigates.
        popupMenu.inflate(R.menu.menu_bottom)
        val menu= popupMenu.menu
        // Needs both binding and navController, which is why onCreate calls this only after
        // assigning them.
        val bottomNavigationView=binding.bottomBar
            bottomNavigationView.setupWithNavController(menu,navController)
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false when only the start destination is on the back stack, and Up
        // then falls to the superclass.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }


    /**
     * Like every handler below, it ignores its View, builds an explicit Intent for WebViewsNews
     * and stores the address under NewsLink, so the receiving screen must read that exact key.
     */
    fun  dainikagradoot(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://dainikagradoot.in/")
        startActivity(intent)
    }
    /**
     * The public one-View signature is the form a layout onClick attribute needs to find a method
     * on the hosting activity.
     */
    fun  asomiyapratidin(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.asomiyapratidin.in/")
        startActivity(intent)
    }

    fun  niyomiyabarta(view: View){
       val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://niyomiyabarta.com/")
        startActivity(intent)
    }
    fun  sadin(view: View){
       val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://sadin.co.in/")
        startActivity(intent)
    }
    fun  pratidintime(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://pratidintime.com/")
        startActivity(intent)
    }

    fun  aroonudaisangbad(view: View){
       val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.aroonudaisangbad.com/")
        startActivity(intent)
    }
    fun  assamtribune(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.assamtribune.com/")
        startActivity(intent)
    }
    fun glpublications(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://net.glpublications.in/")
        startActivity(intent)
    }

    fun thehillstimes(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.thehillstimes.in/")
        startActivity(intent)
    }
    /**
     * Points at a specific e-paper page path rather than a site root, so it follows that site's
     * page naming.
     */
    fun samayikprasanga(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.samayikprasanga.in/epaper.php")
        startActivity(intent)
    }
    fun dainikprantojyoti(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://dainikprantojyoti.com/")
        startActivity(intent)
    }
    fun dainikjugasankha(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://jugasankha.in/")
        startActivity(intent)
    }
    /**
     * Same site as glpublications above but with https and the www prefix, so the two stay
     * separate entries.
     */
    fun  pp_glpublications(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.glpublications.in/")
        startActivity(intent)
    }
    fun magicalassam(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.magicalassam.com/")
        startActivity(intent)
    }
    fun themeghalayaguardian(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.glpublications.in/")
        startActivity(intent)
    }
    fun amarasom(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://amarasom.glpublications.in/")
        startActivity(intent)
    }
    fun anandabazar_patrika(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.anandabazar.com/")
        startActivity(intent)
    }
    fun nandinimagazine(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://nandinimagazine.in/")
        startActivity(intent)
    }
    fun assamiyakhabor(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.assamiyakhabor.com/")
        startActivity(intent)
    }
    fun bartaman_patrika(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.bartamanpatrika.com/")
        startActivity(intent)
    }
    fun dainikjanambhumi(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://dainikjanambhumi.co.in/")
        startActivity(intent)
    }
    fun enajori(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://enajori.com/")
        startActivity(intent)
    }
    fun aajkaal(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.aajkaal.net/")
        startActivity(intent)
    }
    fun ganaadhikar(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.ganaadhikar.com/")
        startActivity(intent)
    }
    fun nababartaprasanga(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.nababartaprasanga.com/")
        startActivity(intent)
    }
    fun sentinelassam(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.sentinelassam.com/")
        startActivity(intent)
    }
    /**
     * Each call starts a new WebViewsNews over MainActivity, so back from it returns to the list
     * unless the manifest sets another launch mode.
     */
    fun thestatesman(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.thestatesman.net/")
        startActivity(intent)
    }
    fun timesofassam(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.timesofassam.com/")
        startActivity(intent)
    }
    fun dmo(view: View){
        val intent= Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","")
        startActivity(intent)
    }

}
