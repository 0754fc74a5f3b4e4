/*
 * Pairs a value of type T with a Status and an optional message; each factory below decides which
 * fields are filled.
 */
package com.torlavan.erozyoncig.data

data class Resource<T>(val status: Status, val data: T?, val message: String?) {

    companion object {

        fun <T> success( data: T): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        /**
         * Data is always null here, so only message carries content.
         */
        fun <T> error( msg: String): Resource<T> {
            return Resource(Status.ERROR, null, msg)
        }

        fun <T> loading( data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }

}
