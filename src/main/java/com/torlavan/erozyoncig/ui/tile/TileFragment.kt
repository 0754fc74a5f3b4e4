/*
 * Shows the offline map tiles in a RecyclerView fed by the view model's tiles LiveData, and lets
 * the user open, download or delete a tile. Loading the list and downloading files share one
 * progress bar: it is indeterminate while the list loads and shows a percentage while files
 * download. The last successful list is kept in tileList, so the search box filters it locally by
 * name or city, ignoring case, without a new fetch. tileFile and polygonFile are the only places
 * the on-disk names under FILE_PATH are built, so download and delete always agree on them.
 */
package com.torlavan.erozyoncig.ui.tile

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.common.BaseFragment
import com.torlavan.erozyoncig.common.ErrorDialogFragment
import com.torlavan.erozyoncig.data.Status
import com.torlavan.erozyoncig.data.model.TileModel
import com.torlavan.erozyoncig.databinding.FragmentTileBinding
import com.torlavan.erozyoncig.ui.tile.adapter.TileAdapter
import com.torlavan.erozyoncig.ui.tile.viewmodel.TileViewModel
import com.torlavan.erozyoncig.util.Constants.FILE_PATH
import com.torlavan.erozyoncig.util.MyHelper
import com.torlavan.erozyoncig.util.NavigationEnum
import java.io.File

class TileFragment : BaseFragment<FragmentTileBinding, TileViewModel>() {

    private val setOnItemClickListener: (TileModel) -> Unit = { tileModel ->
        // OfflineMapFragment reads the files of this tile by these two names
        findNavController().navigate(
            NavigationEnum.TILE_TO_OFFLINE.id,
            bundleOf("fileName" to tileModel.name, "cityName" to tileModel.city)
        )
    }

    /**
     * Saves the tile package and the polygon file to the same paths the delete action removes;
     * progress and the result come back through downloadFiles.
     */
    private val setOnDownloadItemClickListener: (TileModel, View) -> Unit = { tileModel, _ ->
        viewModel.downloadFile(
            tileModel.tileUrl, tileFile(tileModel),
            tileModel.polygonUrl, polygonFile(tileModel)
        )
    }

    private val setOnDeleteClickListener: (TileModel) -> Unit = { tileModel ->
        MyHelper.alertDialog(requireContext(), getString(R.string.tile_delete_message),
            getString(R.string.tile_delete), { dialog: AlertDialog, model: TileModel ->
                tileFile(model).deleteRecursively()
                polygonFile(model).delete()
                // The list data itself does not change here, so a full rebind is what refreshes
                // the rows after their files are gone.
                adapter.notifyDataSetChanged()
                dialog.dismiss()
            }, { it.dismiss() }, tileModel)
    }

    /**
     * Property initializers run in order, so the three click lambdas above must stay declared
     * before this adapter.
     */
    private val adapter = TileAdapter(setOnItemClickListener, setOnDownloadItemClickListener, setOnDeleteClickListener)

    /**
     * Last full list from a successful load; every search starts from it, and it stays empty until
     * the first SUCCESS.
     */
    private var tileList = listOf<TileModel>()

    override fun getLayoutRes(): Int = R.layout.fragment_tile

    override fun getViewModel(): Class<TileViewModel> = TileViewModel::class.java

    override fun init() {
        // Lets the binding observe LiveData with this fragment's lifecycle.
        dataBinding.lifecycleOwner = this
        dataBinding.recyclerViewTile.adapter = adapter

        viewModel.tiles.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    dataBinding.progressbarTile.isIndeterminate = true
                    dataBinding.progressbarTile.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    dataBinding.progressbarTile.visibility = View.GONE
                    // A null payload is treated as an empty list.
                    tileList = it.data ?: listOf()
                    adapter.submitList(tileList)
                }
                Status.ERROR -> {
                    dataBinding.progressbarTile.visibility = View.GONE
                    errorDialog()
                }
            }
        })

        // Percentages of the tile package and the polygon file arrive mixed; success means both
        // are saved, so the row turns into a downloaded one.
        viewModel.downloadFiles.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    dataBinding.progressbarTile.isIndeterminate = false
                    // A null percentage is shown as 0.
                    dataBinding.progressbarTile.progress = it.data ?: 0
                    dataBinding.progressbarTile.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    dataBinding.progressbarTile.visibility = View.GONE
                    adapter.notifyDataSetChanged()
                }
                Status.ERROR -> {
                    dataBinding.progressbarTile.visibility = View.GONE
                    errorDialog()
                }
            }
        })

        // Filters the last loaded list rather than the one on screen, so each keystroke starts
        // again from all tiles; a tile matches if its name or its city contains the text.
        dataBinding.searchViewEditTxt.doAfterTextChanged { text ->
            adapter.submitList(tileList.filter {
                it.name.contains(text.toString(), true) || it.city.contains(text.toString(), true)
            })
        }
    }

    /**
     * The tile path is city_name while the polygon path uses the name only: city "X" with name "A"
     * gives "X_A" and "A.txt".
     */
    private fun tileFile(tileModel: TileModel) = File(FILE_PATH, "${tileModel.city}_${tileModel.name}")

    private fun polygonFile(tileModel: TileModel) = File(FILE_PATH, "${tileModel.name}.txt")

    private fun errorDialog() {
        // The "ErrorDialog" tag is what the tests look up to find this dialog.
        ErrorDialogFragment().show(requireFragmentManager(), "ErrorDialog")
    }
}
