/*
 * Maps Android layout resource ids and view tags to the binding classes for this app's 22 layouts,
 * and turns binding variable ids back into names. A layout id is first translated through a static
 * table into a local id from 1 to 22. That id selects a switch case, which checks the root view's
 * tag against one expected string before constructing the binding. getLayoutId runs the reverse
 * way, from tag to resource id. The tables are filled in static initializers and only read
 * afterwards, and collectDependencies adds the library's own mapper alongside this one.
 */
package com.fenvilio.saveearth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvilio.saveearth.databinding.ActivityMainBindingImpl;
import com.fenvilio.saveearth.databinding.ActivityPresentationBindingImpl;
import com.fenvilio.saveearth.databinding.FragBonusBindingImpl;
import com.fenvilio.saveearth.databinding.FragCardsBindingImpl;
import com.fenvilio.saveearth.databinding.FragChallengesBindingImpl;
import com.fenvilio.saveearth.databinding.FragDetailsChallangeBindingImpl;
import com.fenvilio.saveearth.databinding.FragEpiBindingImpl;
import com.fenvilio.saveearth.databinding.FragEpiGlobalBindingImpl;
import com.fenvilio.saveearth.databinding.FragImpactBindingImpl;
import com.fenvilio.saveearth.databinding.FragNewsBindingImpl;
import com.fenvilio.saveearth.databinding.FragNewsDetailsBindingImpl;
import com.fenvilio.saveearth.databinding.FragSoundPollutionBindingImpl;
import com.fenvilio.saveearth.databinding.FragStepOneBindingImpl;
import com.fenvilio.saveearth.databinding.FragWelcomBindingImpl;
import com.fenvilio.saveearth.databinding.ItemCardBindingImpl;
import com.fenvilio.saveearth.databinding.ItemCardBonusBindingImpl;
import com.fenvilio.saveearth.databinding.ItemCardChallengeBindingImpl;
import com.fenvilio.saveearth.databinding.ItemCardScoreBindingImpl;
import com.fenvilio.saveearth.databinding.ItemCardSocialMediaBindingImpl;
import com.fenvilio.saveearth.databinding.ItemChallengeCardBindingImpl;
import com.fenvilio.saveearth.databinding.ItemEpiBindingImpl;
import com.fenvilio.saveearth.databinding.ItemNewsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method answers one lookup: a binding for a view or views, a layout id for a tag, a
 * variable name for an id, or the other mappers to consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and the
   * dispatch below treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPRESENTATION = 2;

  private static final int LAYOUT_FRAGBONUS = 3;

  private static final int LAYOUT_FRAGCARDS = 4;

  private static final int LAYOUT_FRAGCHALLENGES = 5;

  private static final int LAYOUT_FRAGDETAILSCHALLANGE = 6;

  private static final int LAYOUT_FRAGEPI = 7;

  private static final int LAYOUT_FRAGEPIGLOBAL = 8;

  private static final int LAYOUT_FRAGIMPACT = 9;

  private static final int LAYOUT_FRAGNEWS = 10;

  private static final int LAYOUT_FRAGNEWSDETAILS = 11;

  private static final int LAYOUT_FRAGSOUNDPOLLUTION = 12;

  private static final int LAYOUT_FRAGSTEPONE = 13;

  private static final int LAYOUT_FRAGWELCOM = 14;

  private static final int LAYOUT_ITEMCARD = 15;

  private static final int LAYOUT_ITEMCARDBONUS = 16;

  private static final int LAYOUT_ITEMCARDCHALLENGE = 17;

  private static final int LAYOUT_ITEMCARDSCORE = 18;

  private static final int LAYOUT_ITEMCARDSOCIALMEDIA = 19;

  private static final int LAYOUT_ITEMCHALLENGECARD = 20;

  private static final int LAYOUT_ITEMEPI = 21;

  private static final int LAYOUT_ITEMNEWS = 22;

  /**
   * The capacity of 22 matches the 22 entries put in below, keyed by layout resource id and valued
   * by the local ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Every layout in the tag table further down must also appear here, or getDataBinder returns
    // null for it even when its tag is known.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_presentation, LAYOUT_ACTIVITYPRESENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_bonus, LAYOUT_FRAGBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_cards, LAYOUT_FRAGCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_challenges, LAYOUT_FRAGCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_details_challange, LAYOUT_FRAGDETAILSCHALLANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_epi, LAYOUT_FRAGEPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_epi_global, LAYOUT_FRAGEPIGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_impact, LAYOUT_FRAGIMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_news, LAYOUT_FRAGNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_news_details, LAYOUT_FRAGNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_sound_pollution, LAYOUT_FRAGSOUNDPOLLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_step_one, LAYOUT_FRAGSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_welcom, LAYOUT_FRAGWELCOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_bonus, LAYOUT_ITEMCARDBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_challenge, LAYOUT_ITEMCARDCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_score, LAYOUT_ITEMCARDSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_social_media, LAYOUT_ITEMCARDSOCIALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_challenge_card, LAYOUT_ITEMCHALLENGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_epi, LAYOUT_ITEMEPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.frag_news yields 10, while a resource id absent from the table
    // yields 0 and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is recognized, so unknown layouts return null
      // without touching the view's tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A recognized layout whose root view has no tag fails with an exception rather than
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts just one tag string ending in _0. For LAYOUT_FRAGNEWS, a tag of
      // "layout/frag_news_0" builds FragNewsBindingImpl, while any other value, such as
      // "layout/frag_news_1", throws IllegalArgumentException with the received tag in the
      // message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Calling equals on the literal lets a tag object of any type be compared; a non-string
          // tag simply fails to match and reaches the throw.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESENTATION: {
          if ("layout/activity_presentation_0".equals(tag)) {
            return new ActivityPresentationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_presentation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBONUS: {
          if ("layout/frag_bonus_0".equals(tag)) {
            return new FragBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCARDS: {
          if ("layout/frag_cards_0".equals(tag)) {
            return new FragCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCHALLENGES: {
          if ("layout/frag_challenges_0".equals(tag)) {
            return new FragChallengesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_challenges is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDETAILSCHALLANGE: {
          if ("layout/frag_details_challange_0".equals(tag)) {
            return new FragDetailsChallangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_details_challange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEPI: {
          if ("layout/frag_epi_0".equals(tag)) {
            return new FragEpiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_epi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEPIGLOBAL: {
          if ("layout/frag_epi_global_0".equals(tag)) {
            return new FragEpiGlobalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_epi_global is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGIMPACT: {
          if ("layout/frag_impact_0".equals(tag)) {
            return new FragImpactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_impact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGNEWS: {
          if ("layout/frag_news_0".equals(tag)) {
            return new FragNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGNEWSDETAILS: {
          if ("layout/frag_news_details_0".equals(tag)) {
            return new FragNewsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_news_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSOUNDPOLLUTION: {
          if ("layout/frag_sound_pollution_0".equals(tag)) {
            return new FragSoundPollutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_sound_pollution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSTEPONE: {
          if ("layout/frag_step_one_0".equals(tag)) {
            return new FragStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGWELCOM: {
          if ("layout/frag_welcom_0".equals(tag)) {
            return new FragWelcomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_welcom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARD: {
          if ("layout/item_card_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDBONUS: {
          if ("layout/item_card_bonus_0".equals(tag)) {
            return new ItemCardBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDCHALLENGE: {
          if ("layout/item_card_challenge_0".equals(tag)) {
            return new ItemCardChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDSCORE: {
          if ("layout/item_card_score_0".equals(tag)) {
            return new ItemCardScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDSOCIALMEDIA: {
          if ("layout/item_card_social_media_0".equals(tag)) {
            return new ItemCardSocialMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_social_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHALLENGECARD: {
          if ("layout/item_challenge_card_0".equals(tag)) {
            return new ItemChallengeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_challenge_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPI: {
          if ("layout/item_epi_0".equals(tag)) {
            return new ItemEpiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_epi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no local id, since every case for ids 1 to 22 either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so index 0 exists when the tag is read
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view method; an unknown layout skips the tag
    // check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a recognized layout whose first view is untagged
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so after the tag check control falls through to the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unrecognized tag, so callers read 0 as
    // no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because returning tmpVal directly for a missing
    // key would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 8 map to names; SparseArray.get gives null for any other id, and that null is
    // returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The single entry is the library's base-adapters mapper, so its bindings can be looked up
    // next to this app's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the tables sit in nested classes, each one is filled the first time its method touches
   * it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Index 0 is "_all". "viewModel" and "viewmodel" take separate ids 7 and 8 because the names
      // differ in case.
      sKeys.put(0, "_all");
      sKeys.put(1, "bonus");
      sKeys.put(2, "card");
      sKeys.put(3, "challenge");
      sKeys.put(4, "epi");
      sKeys.put(5, "news");
      sKeys.put(6, "socialMedia");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the exact tag strings checked in getDataBinder, so each entry here must stay in
     * step with its switch case and with the layout table above.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_presentation_0", R.layout.activity_presentation);
      sKeys.put("layout/frag_bonus_0", R.layout.frag_bonus);
      sKeys.put("layout/frag_cards_0", R.layout.frag_cards);
      sKeys.put("layout/frag_challenges_0", R.layout.frag_challenges);
      sKeys.put("layout/frag_details_challange_0", R.layout.frag_details_challange);
      sKeys.put("layout/frag_epi_0", R.layout.frag_epi);
      sKeys.put("layout/frag_epi_global_0", R.layout.frag_epi_global);
      sKeys.put("layout/frag_impact_0", R.layout.frag_impact);
      sKeys.put("layout/frag_news_0", R.layout.frag_news);
      sKeys.put("layout/frag_news_details_0", R.layout.frag_news_details);
      sKeys.put("layout/frag_sound_pollution_0", R.layout.frag_sound_pollution);
      sKeys.put("layout/frag_step_one_0", R.layout.frag_step_one);
      sKeys.put("layout/frag_welcom_0", R.layout.frag_welcom);
      sKeys.put("layout/item_card_0", R.layout.item_card);
      sKeys.put("layout/item_card_bonus_0", R.layout.item_card_bonus);
      sKeys.put("layout/item_card_challenge_0", R.layout.item_card_challenge);
      sKeys.put("layout/item_card_score_0", R.layout.item_card_score);
      sKeys.put("layout/item_card_social_media_0", R.layout.item_card_social_media);
      sKeys.put("layout/item_challenge_card_0", R.layout.item_challenge_card);
      sKeys.put("layout/item_epi_0", R.layout.item_epi);
      sKeys.put("layout/item_news_0", R.layout.item_news);
    }
  }
}
