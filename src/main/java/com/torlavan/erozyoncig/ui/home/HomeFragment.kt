package com.torlavan.erozyoncig.ui.home

/**
 * Key string for the download status value.
 */
const val DOWNLOAD_STATUS = "downloadStatus"
