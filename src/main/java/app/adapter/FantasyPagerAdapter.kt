package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.c0_2

class FantasyPagerAdapter(supportFragmentManager: FragmentManager) : c0_2(supportFragmentManager) {

    /**
     * Both lists are appended together in addFragment, so index i in each refers to the same page.
     * getCount reads only fragments.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private val titles: MutableList<String> = ArrayList()

    override fun getCount(): Int {
        return fragments.size
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

}
