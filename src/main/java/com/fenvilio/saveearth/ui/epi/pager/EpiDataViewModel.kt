/*
 * Turns one country's ranks and scores from the repository into a list of EpiObject rows for the
 * chosen EpiDataType and publishes that list through listEpiObservable. loadEpiData does the work
 * on a background coroutine. It fetches ranks, then scores, builds the rows for one category, and
 * drops any row with a negative current score before publishing. getResultByScore and
 * getColorByScore map each current score to a text label and a colour resource using the same
 * score bands. The observable field is the only state the class keeps, and UI bound to it sees the
 * new list only after a load finishes.
 */
package com.fenvilio.saveearth.ui.epi.pager

import android.content.res.Resources
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.Repository
import com.fenvilio.saveearth.ui.uimodels.EpiObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt supplies both constructor arguments, so the ViewModel gets the repository and the Resources
 * used for every label and row name.
 */
@HiltViewModel
class EpiDataViewModel @Inject constructor(
    val repository: Repository,
    val resources:Resources
) : ViewModel() {


    /**
     * Starts as an empty list, so bindings have a non-null value before the first load. Each load
     * replaces the whole list through set rather than changing it in place, and that set runs on a
     * background thread.
     */
    val listEpiObservable = ObservableField<List<EpiObject>>(arrayListOf())

    /**
     * Returns at once; the result arrives later through listEpiObservable. Every call launches its
     * own coroutine and nothing cancels an earlier one, so when calls overlap, whichever coroutine
     * finishes last decides what is shown.
     */
    fun loadEpiData(dataType: EpiDataType,country:String){


        // Runs the repository lookups and string lookups off the calling thread, on the IO
        // dispatcher.
        CoroutineScope(Dispatchers.IO).launch{

            // If either lookup returns null, the coroutine ends without calling set, so the
            // previously published list stays in place. Ranks are fetched first, and if they are
            // null, scores are never requested.
            val ranks  = repository.getRanks(country) ?: return@launch
            val scores  = repository.getScores(country) ?: return@launch


            val list = arrayListOf<EpiObject>()
            // The data type alone decides which indicators appear and in what order. The
            // categories give different row counts, for example two for WaterResources, five for
            // ClimateEnergy and eight for EcoSystem.
            when(dataType){
                EpiDataType.AirQuality ->{
                    // Every row in every branch follows the same argument order: localized name,
                    // current rank, current score, baseline rank, baseline score, then a label and
                    // colour that are derived from the current score only. The baseline score
                    // never affects the label or colour.
                    list.add(EpiObject(resources.getString(R.string.air_quality),ranks.AIR_rnk_current, scores.AIR_current,ranks.AIR_rnk_baseline, scores.AIR_baseline,getResultByScore(scores.AIR_current),getColorByScore(scores.AIR_current)))
                    list.add(EpiObject(resources.getString(R.string.Household_Solid_Fuels),ranks.HAD_rnk_current, scores.HAD_current,ranks.HAD_rnk_baseline, scores.HAD_baseline,getResultByScore(scores.HAD_current),getColorByScore(scores.HAD_current)))
                    list.add(EpiObject(resources.getString(R.string.PM_Exposure),ranks.PME_rnk_current, scores.PME_current,ranks.PME_rnk_baseline, scores.PME_baseline,getResultByScore(scores.PME_current),getColorByScore(scores.PME_current)))
                }
                // Each of these branches follows the air quality pattern exactly; only the string
                // resource and the three-letter field prefix change from row to row.
                EpiDataType.AirPollution->{
                    list.add(EpiObject(resources.getString(R.string.Air_Pollution),ranks.APE_rnk_current, scores.APE_current,ranks.APE_rnk_baseline, scores.APE_baseline,getResultByScore(scores.APE_current),getColorByScore(scores.APE_current)))
                    list.add(EpiObject(resources.getString(R.string.SO2_Emissions_Intensity),ranks.DST_rnk_current, scores.DST_current,ranks.DST_rnk_baseline, scores.DST_baseline,getResultByScore(scores.DST_current),getColorByScore(scores.DST_current)))
                    list.add(EpiObject(resources.getString(R.string.NOX_Emissions_Intensity),ranks.DXT_rnk_current, scores.DXT_current,ranks.DXT_rnk_baseline, scores.DXT_baseline,getResultByScore(scores.DXT_current),getColorByScore(scores.DXT_current)))
                }
                EpiDataType.ClimateEnergy->{
                    list.add(EpiObject(resources.getString(R.string.Climate_and_Energy),ranks.CCE_rnk_current, scores.CCE_current,ranks.CCE_rnk_baseline, scores.CCE_baseline,getResultByScore(scores.CCE_current),getColorByScore(scores.CCE_current)))
                    list.add(EpiObject(resources.getString(R.string.CO2_Emissions_Intensity_Total),ranks.DCT_rnk_current, scores.DCT_current,ranks.DCT_rnk_baseline, scores.DCT_baseline,getResultByScore(scores.DCT_current),getColorByScore(scores.DCT_current)))
                    list.add(EpiObject(resources.getString(R.string.CO2_Emissions_Intensity_Power),ranks.DPT_rnk_current, scores.DPT_current,ranks.DPT_rnk_baseline, scores.DPT_baseline,getResultByScore(scores.DPT_current),getColorByScore(scores.DPT_current)))
                    list.add(EpiObject(resources.getString(R.string.Methane_Emissions_Intensity),ranks.DMT_rnk_current, scores.DMT_current,ranks.DMT_rnk_baseline, scores.DMT_baseline,getResultByScore(scores.DMT_current),getColorByScore(scores.DMT_current)))
                    list.add(EpiObject(resources.getString(R.string.Black_Carbon_Emissions_Intensity),ranks.DBT_rnk_current, scores.DBT_current,ranks.DBT_rnk_baseline, scores.DBT_baseline,getResultByScore(scores.DBT_current),getColorByScore(scores.DBT_current)))
                }
                EpiDataType.WaterQuality->{
                    list.add(EpiObject(resources.getString(R.string.Water_and_Sanitation),ranks.H2O_rnk_current, scores.H2O_current,ranks.H2O_rnk_baseline, scores.H2O_baseline,getResultByScore(scores.H2O_current),getColorByScore(scores.H2O_current)))
                    list.add(EpiObject(resources.getString(R.string.Drinking_Water),ranks.UWD_rnk_current, scores.UWD_current,ranks.UWD_rnk_baseline, scores.UWD_baseline,getResultByScore(scores.UWD_current),getColorByScore(scores.UWD_current)))
                    list.add(EpiObject(resources.getString(R.string.Sanitation),ranks.USD_rnk_current, scores.USD_current,ranks.USD_rnk_baseline, scores.USD_baseline,getResultByScore(scores.USD_current),getColorByScore(scores.USD_current)))
                }
                EpiDataType.Fisheries->{
                    list.add(EpiObject(resources.getString(R.string.Fisheries),ranks.FSH_rnk_current, scores.FSH_current,ranks.FSH_rnk_baseline, scores.FSH_baseline,getResultByScore(scores.FSH_current),getColorByScore(scores.FSH_current)))
                    list.add(EpiObject(resources.getString(R.string.Fish_Stock_Status),ranks.FSS_rnk_current, scores.FSS_current,ranks.FSS_rnk_baseline, scores.FSS_baseline,getResultByScore(scores.FSS_current),getColorByScore(scores.FSS_current)))
                    list.add(EpiObject(resources.getString(R.string.Regional_Marine_Trophic_Index),ranks.MTR_rnk_current, scores.MTR_current,ranks.MTR_rnk_baseline, scores.MTR_baseline,getResultByScore(scores.MTR_current),getColorByScore(scores.MTR_current)))
                }
                EpiDataType.WaterResources->{
                    // To add a row to any branch, use the same prefix for all four rank and score
                    // fields and for both helper calls, or the label and colour will describe a
                    // different indicator.
                    list.add(EpiObject(resources.getString(R.string.epi_water_res),ranks.WRS_rnk_current, scores.WRS_current,ranks.WRS_rnk_baseline, scores.WRS_baseline,getResultByScore(scores.WRS_current),getColorByScore(scores.WRS_current)))
                    list.add(EpiObject(resources.getString(R.string.epi_water_treatment),ranks.WWT_rnk_current, scores.WWT_current,ranks.WWT_rnk_baseline, scores.WWT_baseline,getResultByScore(scores.WWT_current),getColorByScore(scores.WWT_current)))

                }
                EpiDataType.Vegetation->{
                    list.add(EpiObject(resources.getString(R.string.epi_tree_cover_loss),ranks.TCL_rnk_current, scores.TCL_current,ranks.TCL_rnk_baseline, scores.TCL_baseline,getResultByScore(scores.TCL_current),getColorByScore(scores.TCL_current)))
                    list.add(EpiObject(resources.getString(R.string.epi_agriculture),ranks.AGR_rnk_current, scores.AGR_current,ranks.AGR_rnk_baseline, scores.AGR_baseline,getResultByScore(scores.AGR_current),getColorByScore(scores.AGR_current)))
                    list.add(EpiObject(resources.getString(R.string.epi_sustanble_nitro),ranks.SNM_rnk_current, scores.SNM_current,ranks.SNM_rnk_baseline, scores.SNM_baseline,getResultByScore(scores.SNM_current),getColorByScore(scores.SNM_current)))
                }
                EpiDataType.EcoSystem->{
                    // This category is the longest at eight rows, and the rows appear on screen in
                    // the order they are added here.
                    list.add(EpiObject(resources.getString(R.string.epi_ecosystem_vitality),ranks.ECO_rnk_current, scores.ECO_current,ranks.ECO_rnk_baseline, scores.ECO_baseline,getResultByScore(scores.ECO_current),getColorByScore(scores.ECO_current)))
                    list.add(EpiObject(resources.getString(R.string.epi_biodiversity),ranks.BDH_rnk_current, scores.BDH_current,ranks.BDH_rnk_baseline, scores.BDH_baseline,getResultByScore(scores.BDH_current),getColorByScore(scores.BDH_current)))
                    list.add(EpiObject(resources.getString(R.string.epi_marine_protected_areas),ranks.MPA_rnk_current, scores.MPA_current,ranks.MPA_rnk_baseline, scores.MPA_baseline,getResultByScore(scores.MPA_current),getColorByScore(scores.MPA_current)))
                    list.add(EpiObject(resources.getString(R.string.epi_biome_protection_g),ranks.TBG_rnk_current, scores.TBG_current,ranks.TBG_rnk_baseline, scores.TBG_baseline,getResultByScore(scores.TBG_current),getColorByScore(scores.TBG_current)))
                    list.add(EpiObject(resources.getString(R.string.epi_biom_protection_n),ranks.TBN_rnk_current, scores.TBN_current,ranks.TBN_rnk_baseline, scores.TBN_baseline,getResultByScore(scores.TBN_current),getColorByScore(scores.TBN_current)))
                    list.add(EpiObject(resources.getString(R.string.epi_species_protection),ranks.SPI_rnk_current, scores.SPI_current,ranks.SPI_rnk_baseline, scores.SPI_baseline,getResultByScore(scores.SPI_current),getColorByScore(scores.SPI_current)))
                    list.add(EpiObject(resources.getString(R.string.epi_representativeness_index),ranks.PAR_rnk_current, scores.PAR_current,ranks.PAR_rnk_baseline, scores.PAR_baseline,getResultByScore(scores.PAR_current),getColorByScore(scores.PAR_current)))
                    list.add(EpiObject(resources.getString(R.string.epi_species_habitat_index),ranks.SHI_rnk_current, scores.SHI_current,ranks.SHI_rnk_baseline, scores.SHI_baseline,getResultByScore(scores.SHI_current),getColorByScore(scores.SHI_current)))
                }

            }

            // Indicators with a negative score are left out
            val filtredList = arrayListOf<EpiObject>()
            // map is used only for its side effect and its result is thrown away; it keeps the
            // original row order. The check uses the current score only, so 0.0 is kept and -0.5
            // is dropped, even when the baseline score is negative.
            list.map {
                if(it.score>=0.0){
                    filtredList.add(it)
                }
            }
            // If every row has a negative current score, an empty list is published, which clears
            // whatever was shown before.
            listEpiObservable.set(filtredList)
        }


    }

    /**
     * The bands are checked from low to high and each bound is exclusive, so the first bound the
     * score falls under wins. For example, 19.99 is very bad, 20.0 is bad, 59.9 is acceptable,
     * 60.0 is moderate, and 89.9 is good. Anything from 90 up, including values above 100, falls
     * to the else branch. A negative score gets the very bad label, but loadEpiData filters that
     * row out afterwards.
     */
    private fun getResultByScore(score:Double):String{
        return when {
            score < 20 -> {
                resources.getString(R.string.epi_very_bad)
            }
            score < 40 -> {
                resources.getString(R.string.epi_bad)
            }
            score < 60 -> {
                resources.getString(R.string.epi_acceptable)
            }
            score < 80 -> {
                resources.getString(R.string.epi_moderate)
            }
            // The top two bands are only 10 points wide, against 20 for the lower bands, so a
            // score of 85 is good while 75 is only moderate.
            score < 90 -> {
                resources.getString(R.string.epi_good)
            }
            else -> {
                resources.getString(R.string.epi_very_good)
            }
        }

    }


    /**
     * Uses the same thresholds as getResultByScore, so a row's label and colour always agree; change
     * both together. It returns a colour resource id, not a resolved colour value.
     */
    private fun getColorByScore(score:Double):Int{
        // Worked through the bands: 85.0 fails every check up to < 90 and returns R.color.teal,
        // while 90.0 returns R.color.green. The caller must resolve the returned id against a
        // context or resources before using it as a colour.
        return when {
            score < 20 -> {
                R.color.redhot
            }
            score < 40 -> {
                R.color.red
            }
            score < 60 -> {
                R.color.orange
            }
            score < 80 -> {
                R.color.yellow
            }
            score < 90 -> {
                R.color.teal
            }
            else -> {
                // Scores of 90 and above, however large, all share this colour.
                R.color.green
            }
        }

    }



}
