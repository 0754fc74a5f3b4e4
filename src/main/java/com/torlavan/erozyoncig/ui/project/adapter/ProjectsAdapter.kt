/*
 * Adapter that keeps its own copy of a project list, binds each row through data binding, and
 * reports row taps to one listener together with that row's image view. Call
 * setOnItemClickListener before any row can be tapped. The listener is lateinit, so a tap before
 * that throws.
 */
package com.torlavan.erozyoncig.ui.project.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.data.model.Projects
import com.torlavan.erozyoncig.databinding.ItemProjectsBinding

class ProjectsAdapter : RecyclerView.Adapter<ProjectsAdapter.ItemViewHolder>() {

    /**
     * setList copies items into this list, so later changes to the caller's list do not reach the
     * adapter.
     */
    private val list = ArrayList<Projects>()
    private lateinit var listener: OnItemClickListener

    /**
     * Replaces the whole contents, and notifyDataSetChanged rebinds every visible row. An empty
     * list clears the RecyclerView.
     */
    fun setList(list: List<Projects>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        //set on click listener
        this.listener = listener
    }


    override fun getItemCount(): Int {
        return list.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        val item: Projects = list[position]
        holder.bind(item)

        // The listener is set again on each bind because holders are recycled across positions. It
        // passes the row's image view so the receiver can use it as a shared element.
        holder.itemView.findViewById<RelativeLayout>(R.id.viewContainer).setOnClickListener {
            listener.onClickListener(list[position],
                    holder.itemView.findViewById(R.id.imageView))
        }

    }

    class ItemViewHolder(private val binding: ItemProjectsBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = ItemProjectsBinding.inflate(
                        LayoutInflater.from(
                                parent.context
                        ), parent, false
                )
                return ItemViewHolder(
                        binding
                )
            }
        }

        fun bind(item: Projects) {
            binding.viewModel = item
            // Applies the binding at once, so a recycled row never draws its previous project's
            // data for a frame.
            binding.executePendingBindings()
        }

    }

    interface OnItemClickListener {
        fun onClickListener(item: Projects, imageView: AppCompatImageView)
    }

}
