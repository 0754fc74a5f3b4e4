package com.torlavan.erozyoncig.util.binding

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.databinding.BindingAdapter

import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.data.Status
import com.squareup.picasso.Picasso

// Resource işlemleri için kullanılan binding adapterlar

//widget.imageView içerisinde image yükleme işlemini gerçekleştiren adapter
@BindingAdapter("url")
fun loadImage(imageView: ImageView, url: String?) {
    // A null or empty url leaves the view's current image unchanged.
    if (url.isNullOrEmpty()) return
    Picasso.get().load(url).placeholder(R.drawable.placeholder).into(imageView)
}

// progressBarda loadingler konusunda gösterim ve gizlenmesinde kullanılan adapter
@BindingAdapter("app:viewVisibility")
fun visibilityView(progressBar: ProgressBar, status: Status?) {
    // INVISIBLE keeps the bar's layout space, so nearby views don't shift when loading ends.
    progressBar.visibility = if (status == Status.LOADING) View.VISIBLE else View.INVISIBLE
}
