/*
 * Shows a list of Info items in a RecyclerView and opens ContentActivity for the tapped one. Each
 * read of list takes the items back out of the fragment arguments. onViewCreated hands them to the
 * adapter and registers the fragment as its click listener, so taps come back to onClickListener.
 */
package com.torlavan.erozyoncig.ui.info.infolist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.data.model.Info
import com.torlavan.erozyoncig.ui.content.ContentActivity
import com.torlavan.erozyoncig.ui.info.adapter.InfoAdapter
import kotlinx.android.synthetic.main.fragment_info_list.*

class InfoListFragment() : Fragment(R.layout.fragment_info_list), InfoAdapter.OnItemClickListener {
    // The list travels in the arguments, so a fragment that the framework recreates still has it.
    constructor(list: List<Info>) : this() { arguments = Bundle().apply { putSerializable("list", ArrayList(list)) } }
    // The stored ArrayList is cast back on every access, and requireArguments throws if the
    // no-argument constructor was used without arguments being set.
    @Suppress("UNCHECKED_CAST")
    private val list get() = requireArguments().getSerializable("list") as List<Info>

    private val adapter = InfoAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerViewInfoList.setHasFixedSize(true)
        adapter.setList(list)
        adapter.setOnItemClickListener(this)
        recyclerViewInfoList.adapter = adapter
    }

    override fun onClickListener(item: Info) {
        val intent = Intent(requireActivity(), ContentActivity::class.java)
        val bundle = Bundle()
        // The item goes into its own bundle under "infoItem", and that bundle travels as the
        // "bundle" extra next to "id" 2, not as an extra by itself.
        bundle.putSerializable("infoItem", item)
        intent.putExtra("id", 2)
        intent.putExtra("bundle", bundle)
        startActivity(intent)
    }
}
