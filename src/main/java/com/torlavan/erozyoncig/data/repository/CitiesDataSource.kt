/*
 * Holds its own ServiceProvider but declares no requests.
 */
package com.torlavan.erozyoncig.data.repository

import com.torlavan.erozyoncig.data.remote.ServiceProvider

class CitiesDataSource {

    private val serviceProvider = ServiceProvider()

}
