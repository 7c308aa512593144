/*
 * Runs the walkthrough activity on the AppIntro library with four slides: the first is flagged as
 * first page and the last as last page. Skip, done, the rewired next button and the last slide's
 * get-started button all lead to whatNext. On first run whatNext opens StartActivity and records
 * that the walkthrough was seen, then closes the activity. Closing plays a slide-down exit
 * animation.
 */
package com.brasarix.androidclient.ui.walkthrough

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.paolorotolo.appintro.AppIntro
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.access.StartActivity
import com.brasarix.androidclient.ui.util.SenseStrings
import com.brasarix.androidclient.util.AppSettings

class WalkThrough : AppIntro(), WalkThroughPageFragment.IntroPageFragmentListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This slide's description is built by SenseStrings.brandName, and it is the only slide
        // flagged as first page, so it alone receives the icon span.
        addSlide(WalkThroughPageFragment.newInstance(
            getString(R.string.welcome_to_sense), SenseStrings.brandName(this, R.string.walkthrough_page_1_desc), R.drawable.walkthrough_page_1, isLastPage = false, isFirstPage = true
        ))
        addSlide(
            WalkThroughPageFragment.newInstance(
                getString(R.string.realtime_energy_usage), getString(R.string.walkthrough_page_2_desc), R.drawable.walkthrough_page_2, isLastPage = false, isFirstPage = false
            )
        )
        addSlide(
            WalkThroughPageFragment.newInstance(
                getString(R.string.hidden_cost_revealed), getString(R.string.walkthrough_page_3_desc), R.drawable.walkthrough_page_3, isLastPage = false, isFirstPage = false
            )
        )
        // Only this slide is flagged as last page, so it alone shows the get-started button.
        addSlide(
            WalkThroughPageFragment.newInstance(
                getString(R.string.detailed_home_awareness), getString(R.string.walkthrough_page_4_desc), R.drawable.walkthrough_page_4, isLastPage = true, isFirstPage = false
            )
        )

        showStatusBar(false)
        showSkipButton(false)
        setSeparatorColor(ContextCompat.getColor(this, android.R.color.transparent))

        // The next button gets the skip-button image and is then rewired to skip, so pressing it
        // ends the walkthrough from any slide.
        setImageNextButton(ContextCompat.getDrawable(this, R.drawable.walkthrough_skip_button))

        nextButton.setOnClickListener {
            // Always passes the first slide to onSkipPressed, whichever slide is showing.
            onSkipPressed(fragments[0])
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the exit uses the stay and slide-out-down animations
        // instead of the default transition.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down)
    }

    override fun onSkipPressed(currentFragment: Fragment) {
        super.onSkipPressed(currentFragment)
        whatNext()
    }

    override fun onDonePressed(currentFragment: Fragment) {
        super.onDonePressed(currentFragment)
        whatNext()
    }

    /**
     * Shared exit path for skip, done and get-started.
     */
    private fun whatNext() {
        // When first run
        if (!AppSettings.walkThruSeen) {
            startActivity(Intent(this, StartActivity::class.java))
            // The flag is set once StartActivity has been launched, so on later runs this method
            // only closes the walkthrough.
            AppSettings.walkThruSeen = true
        }

        finish()
    }

    /**
     * Reached from the last slide's button through the listener that WalkThroughPageFragment
     * stores in onAttach.
     */
    override fun onGetStarted() {
        whatNext()
    }
}
