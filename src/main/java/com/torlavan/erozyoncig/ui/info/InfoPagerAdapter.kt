/*
 * Serves a fixed list of fragments to a ViewPager and gives each page a title by its index.
 */
package com.torlavan.erozyoncig.ui.info

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class InfoPagerAdapter(fragmentManager: FragmentManager, private val fragmentList : List<Fragment>) :
    FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount() = fragmentList.size

    override fun getItem(position: Int) = fragmentList[position]

    /**
     * Index 0 is titled "Tablolar" and index 1 "Bilgiler", in the order InfoFragment adds the
     * table and info fragments. Any other index gets an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "Tablolar"
            1 -> "Bilgiler"
            else -> ""
        }
    }

}
