/*
 * Shows a list of Info items and opens CitiesActivity for the tapped one. onViewCreated wires the
 * adapter with the fragment as its click listener and the items read from the arguments.
 */
package com.torlavan.erozyoncig.ui.info.tablelist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.data.model.Info
import com.torlavan.erozyoncig.ui.content.CitiesActivity
import com.torlavan.erozyoncig.ui.info.adapter.InfoAdapter
import com.orhanobut.hawk.Hawk
import kotlinx.android.synthetic.main.fragment_table_list.*

class TableListFragment() : Fragment(R.layout.fragment_table_list), InfoAdapter.OnItemClickListener {
    // The list travels in the arguments, so a fragment that the framework recreates still has it.
    constructor(list: List<Info>) : this() { arguments = Bundle().apply { putSerializable("list", ArrayList(list)) } }
    @Suppress("UNCHECKED_CAST")
    private val list get() = requireArguments().getSerializable("list") as List<Info>

    private val adapter = InfoAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerViewTable.setHasFixedSize(true)
        adapter.setOnItemClickListener(this)
        adapter.setList(list)
        recyclerViewTable.adapter = adapter
    }

    override fun onClickListener(item: Info) {
        val intent = Intent(requireActivity(), CitiesActivity::class.java)
        // The cities are handed over through Hawk under "cities", not through the intent. Only the
        // title travels as the "sendTitle" extra, and each tap overwrites the previously stored
        // cities.
        Hawk.put("cities", item.cities)
        intent.putExtra("sendTitle", item.title)
        startActivity(intent)
    }
}
