/*
 * Names the three states a Resource can report: success, error or loading.
 */
package com.torlavan.erozyoncig.data

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
