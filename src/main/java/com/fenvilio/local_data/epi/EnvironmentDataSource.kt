/*
 * Passes environment-table reads and writes straight through to the injected EpiDao, adding no
 * caching or threading.
 */
package com.fenvilio.local_data.epi

import com.fenvilio.local_data.epi.entities.EpiData
import javax.inject.Inject

class EnvironmentDataSource @Inject constructor (private val epiDao: EpiDao) {


    fun insertAllData(ranks: List<EpiData>) {
        epiDao.insertAllEpiData(ranks)
    }

    fun getEpiData(iso: String) = epiDao.getEpiData(iso)

    fun getEpiCountries() = epiDao.getIsos()

    /**
     * True only when the table holds zero rows.
     */
    fun isDataEmpty(): Boolean {
        return epiDao.countEpiData() == 0
    }

}
