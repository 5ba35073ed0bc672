/*
 * Shows challenges as paged cards, opens a challenge's details with a shared-element transition,
 * and filters the list by level and category through multi-choice dialogs from the options menu.
 * The view is inflated once and cached, so returning from the details screen reuses the same
 * binding and adapter. The LiveData on show is kept, so a filter survives that return. The two
 * selection arrays are shared: dialog checkboxes write into them, and OK turns them into 1-based
 * ids for the view model's filtered query.
 */
package com.fenvilio.saveearth.ui.challenges

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import com.fenvilio.saveearth.R
import com.fenvilio.saveearth.data.local.ChallengeEntity
import com.fenvilio.saveearth.databinding.FragChallengesBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChallengeListFrag : Hilt_ChallengeListFrag()  {

    lateinit var mBinding: FragChallengesBinding
    lateinit var adapter: ChallengesCardsAdapter
    private val viewModel: ChallengeListViewModel by viewModels()
    /**
     * Cached root view; onCreateView returns it on later calls, so mBinding and adapter are built
     * only once.
     */
    private var rootView: View? =null
    private var dialogLevels: AlertDialog.Builder?= null
    private var dialogcats: AlertDialog.Builder?= null
    /**
     * Index i stands for level i+1; the size is the stored level, set in initMenuOptions.
     */
    private lateinit var selectedLevels:BooleanArray
    private lateinit var selectedCategories:BooleanArray
    // The list on show (the level's, or the last filter's), kept when the screen comes back.
    private var challenges: LiveData<PagedList<ChallengeEntity>>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if(rootView==null){
            mBinding= DataBindingUtil.inflate(inflater, R.layout.frag_challenges, container,false)
            rootView= mBinding.root

            // Each card's image, title and colour view are paired with their transition names, and
            // the challenge id goes into the arguments under the R.string.challenge_id key.
            adapter= ChallengesCardsAdapter({ challenge: ChallengeEntity, view: View ->
                //fire navigation event here

                val card= view.findViewById<View>(R.id.cardImage) as ImageView
                val title=  view.findViewById<View>(R.id.title) as TextView
                val imgColor=  view.findViewById<View>(R.id.imgColor)

                val extras = FragmentNavigatorExtras(
                    card to card.transitionName,
                    title to title.transitionName,
                    imgColor to imgColor.transitionName
                )
                val args=bundleOf(getString(R.string.challenge_id) to challenge.id)
                findNavController().navigate(R.id.action_challenges_list_to_challenge_details,args,null,extras)

            })
            mBinding.cardsList.adapter= adapter
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs= PreferenceManager.getDefaultSharedPreferences(context)
        // With level 3 stored the title ends in "(L3)"; with none stored it falls back to level 1.
        mBinding.toolbar.title=getString(R.string.list_challenges_title) + " (L" +
                prefs.getInt(getString(R.string.level),1)+")"
        toolbar = mBinding.toolbar

        //init menu options
        if (challenges == null) initMenuOptions(prefs)
        //end init menu options

        showChallenges(challenges ?: viewModel.loadChallenges())
    }

    /**
     * Observers of the previous LiveData are removed first, so only one list feeds the adapter;
     * observing with viewLifecycleOwner stops delivery when the view goes away.
     */
    private fun showChallenges(list: LiveData<PagedList<ChallengeEntity>>) {
        challenges?.removeObservers(viewLifecycleOwner)
        challenges = list
        list.observe(viewLifecycleOwner,{it->
          adapter.submitList(it)
        })
    }

    /**
     * Every level and every listed category starts selected, matching the unfiltered list shown
     * first.
     */
    private fun initMenuOptions(prefs: SharedPreferences) {
        //create array with levels range(maxUserLevel): the stored level, whose challenges the list shows
        val maxUserLevel = prefs.getInt(getString(R.string.level), 1)
        selectedLevels= BooleanArray(maxUserLevel)
        //create array with categories range (maxCategories)
        val categoeries= resources.getStringArray(R.array.categories_array)
        // Fixed at five slots; only as many as the category array holds are set true, and any
        // others stay false.
        selectedCategories= BooleanArray(5)
        for (i in categoeries.indices){
            selectedCategories[i]=true
        }

        // Labels read "Level 1" up to "Level N" for a stored level N.
        val levels= Array(maxUserLevel){"Level " +(it+1)}
        for (i in 0 until maxUserLevel){
            selectedLevels[i]=true
        }
        // The arrays themselves go to the dialogs, so each checkbox toggle is written straight
        // into the state updateListChallenges reads.
        dialogLevels= createDialogMenu(levels,selectedLevels)
        dialogcats= createDialogMenu(categoeries,selectedCategories)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.challenges_menu,menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true for every item, matched or not.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.levles-> dialogLevels?.show()
            R.id.categories-> dialogcats?.show()
            android.R.id.home->{
               activity?.onBackPressed()
            }
        }
        return true
    }

    private fun createDialogMenu(itemsArray: Array<String>, selectedArray: BooleanArray): AlertDialog.Builder {
             return AlertDialog.Builder(requireContext())
                    .setMultiChoiceItems(itemsArray, selectedArray){
                            dialogInterface: DialogInterface, i: Int, selected: Boolean ->
                             selectedArray[i]=selected
                    }
                    .setPositiveButton(context?.getString(android.R.string.ok)){
                            // OK applies the arrays as they stand; Cancel only dismisses, and
                            // toggles made before it are already in the array.
                            _: DialogInterface, _: Int -> updateListChallenges()
                    }
                    .setNegativeButton(context?.getString(R.string.cancel)){
                            dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss()
                    }
    }

    /**
     * Selected indices become 1-based ids: levels [true,false,true] give [1,3], categories
     * [true,true,false,false,false] give [1,2].
     */
    private fun updateListChallenges() {
        //prepare arrays for parameters to pass to viewmodel function
        val newSelectedLevelsI= arrayListOf<Int>()
        for (i in selectedLevels.indices){
            if(selectedLevels[i])
                newSelectedLevelsI.add(i+1)
        }
        val newSelectedCatsI= arrayListOf<Int>()
        for (i in selectedCategories.indices){
            if(selectedCategories[i])
                newSelectedCatsI.add(i+1)
        }
        val newLevels= newSelectedLevelsI.toTypedArray()
        val newcats=newSelectedCatsI.toTypedArray()

        //latch list adapter with new data
        showChallenges(viewModel.loadChallengesByLevelAndCat(newLevels,newcats))
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val levelList=menu.findItem(R.id.levles)
        //check level
        val prefs= PreferenceManager.getDefaultSharedPreferences(context)
        val maxUserLevel = prefs.getInt(getString(R.string.level), 1)
        // The level item shows only above level 1, when there is more than one level to pick.
        levelList?.isVisible= maxUserLevel>1
        super.onPrepareOptionsMenu(menu)
    }
}
