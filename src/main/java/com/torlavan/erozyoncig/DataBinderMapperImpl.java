/*
 * Resolves the app's binding layouts to their Impl classes, and root tags back to layouts. One
 * static table ties each R.layout id to a local number from 1 to 22 used in a switch. A second
 * ties each root tag string to its R.layout id, and a third ties the BR ids 0 to 6 to their names.
 * getDataBinder goes from layout id to local number, checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching Impl. getLayoutId goes the other
 * way, from a tag to a layout id. Ids and tags the app does not own yield null or 0, which leaves
 * them to the other mappers of the merged mapper.
 */
package com.torlavan.erozyoncig;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavan.erozyoncig.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each binding layout of the app to its Impl class, checking the root's "layout/<name>_0"
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for "not an app layout" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  private static final int LAYOUT_ACTIVITYSPLASH = 2;
  private static final int LAYOUT_ACTIVITYCITIES = 3;
  private static final int LAYOUT_ACTIVITYCONTENT = 4;
  private static final int LAYOUT_ACTIVITYPUSHINBOX = 5;
  private static final int LAYOUT_ACTIVITYSHAREINFOACTIIVTY = 6;
  private static final int LAYOUT_ITEMCITIES = 7;
  private static final int LAYOUT_FRAGMENTINFO = 8;
  private static final int LAYOUT_FRAGMENTPROJECT = 9;
  private static final int LAYOUT_ITEMINFO = 10;
  private static final int LAYOUT_ITEMPROJECTS = 11;
  private static final int LAYOUT_ITEMPUSHINBOX = 12;
  private static final int LAYOUT_ITEMTILE = 13;
  private static final int LAYOUT_BOTTOMSHEETMAPSTYLE = 14;
  private static final int LAYOUT_DIALOGERROR = 15;
  private static final int LAYOUT_DIALOGMARKERINFO = 16;
  private static final int LAYOUT_FRAGMENTANNOUNCEMENTS = 17;
  private static final int LAYOUT_FRAGMENTAVALANCHE = 18;
  private static final int LAYOUT_FRAGMENTHOME = 19;
  private static final int LAYOUT_FRAGMENTSHAREINFO = 20;
  private static final int LAYOUT_FRAGMENTTILE = 21;
  private static final int LAYOUT_ITEMANNOUNCEMENTS = 22;
  /**
   * Keyed by R.layout id and valued by the local constants above, sized for its 22 entries. Each
   * layout also needs a case in getDataBinder and a tag entry in InnerLayoutIdLookup, or it
   * resolves to null or 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Filled once when the class is initialised, before any lookup can run; after that the table
    // is only read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cities, LAYOUT_ACTIVITYCITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content, LAYOUT_ACTIVITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_inbox, LAYOUT_ACTIVITYPUSHINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_info_actiivty, LAYOUT_ACTIVITYSHAREINFOACTIIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cities, LAYOUT_ITEMCITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project, LAYOUT_FRAGMENTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info, LAYOUT_ITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_projects, LAYOUT_ITEMPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_push_inbox, LAYOUT_ITEMPUSHINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tile, LAYOUT_ITEMTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_map_style, LAYOUT_BOTTOMSHEETMAPSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error, LAYOUT_DIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marker_info, LAYOUT_DIALOGMARKERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcements, LAYOUT_FRAGMENTANNOUNCEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avalanche, LAYOUT_FRAGMENTAVALANCHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_info, LAYOUT_FRAGMENTSHAREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tile, LAYOUT_FRAGMENTTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcements, LAYOUT_ITEMANNOUNCEMENTS);
  }

  /**
   * Returns the binding for a single-root layout. An unknown layout id gives null, a known id with
   * an untagged root throws RuntimeException, and a known id whose root carries another tag throws
   * IllegalArgumentException. For example, R.layout.fragment_home maps to 19, and a root tagged
   * "layout/fragment_home_0" yields a new FragmentHomeBindingImpl. A root inflated from item_tile
   * passed with that same id fails instead, with "layout/item_tile_0" in the message.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any layout id not put in the table, such as one from a library module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The root tag shows which layout the view was really inflated from. A view handed to the
      // wrong binding class's bind is therefore caught here, rather than failing later in a cast.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout, and every case either returns or
      // throws, so none falls through to the next.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYMAIN:
          if ("layout/activity_main_0".equals(tag)) return new ActivityMainBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYSPLASH:
          if ("layout/activity_splash_0".equals(tag)) return new ActivitySplashBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYCITIES:
          if ("layout/activity_cities_0".equals(tag)) return new ActivityCitiesBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_cities is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYCONTENT:
          if ("layout/activity_content_0".equals(tag)) return new ActivityContentBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_content is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYPUSHINBOX:
          if ("layout/activity_push_inbox_0".equals(tag)) return new ActivityPushInboxBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_push_inbox is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYSHAREINFOACTIIVTY:
          if ("layout/activity_share_info_actiivty_0".equals(tag)) return new ActivityShareInfoActiivtyBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_share_info_actiivty is invalid. Received: " + tag);
        case LAYOUT_ITEMCITIES:
          if ("layout/item_cities_0".equals(tag)) return new ItemCitiesBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_cities is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTINFO:
          if ("layout/fragment_info_0".equals(tag)) return new FragmentInfoBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTPROJECT:
          if ("layout/fragment_project_0".equals(tag)) return new FragmentProjectBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_project is invalid. Received: " + tag);
        case LAYOUT_ITEMINFO:
          if ("layout/item_info_0".equals(tag)) return new ItemInfoBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
        case LAYOUT_ITEMPROJECTS:
          if ("layout/item_projects_0".equals(tag)) return new ItemProjectsBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_projects is invalid. Received: " + tag);
        case LAYOUT_ITEMPUSHINBOX:
          if ("layout/item_push_inbox_0".equals(tag)) return new ItemPushInboxBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_push_inbox is invalid. Received: " + tag);
        case LAYOUT_ITEMTILE:
          if ("layout/item_tile_0".equals(tag)) return new ItemTileBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_tile is invalid. Received: " + tag);
        case LAYOUT_BOTTOMSHEETMAPSTYLE:
          if ("layout/bottom_sheet_map_style_0".equals(tag)) return new BottomSheetMapStyleBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for bottom_sheet_map_style is invalid. Received: " + tag);
        case LAYOUT_DIALOGERROR:
          if ("layout/dialog_error_0".equals(tag)) return new DialogErrorBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
        case LAYOUT_DIALOGMARKERINFO:
          if ("layout/dialog_marker_info_0".equals(tag)) return new DialogMarkerInfoBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for dialog_marker_info is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTANNOUNCEMENTS:
          if ("layout/fragment_announcements_0".equals(tag)) return new FragmentAnnouncementsBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_announcements is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTAVALANCHE:
          if ("layout/fragment_avalanche_0".equals(tag)) return new FragmentAvalancheBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_avalanche is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTHOME:
          if ("layout/fragment_home_0".equals(tag)) return new FragmentHomeBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTSHAREINFO:
          if ("layout/fragment_share_info_0".equals(tag)) return new FragmentShareInfoBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_share_info is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTTILE:
          if ("layout/fragment_tile_0".equals(tag)) return new FragmentTileBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_tile is invalid. Received: " + tag);
        case LAYOUT_ITEMANNOUNCEMENTS:
          if ("layout/item_announcements_0".equals(tag)) return new ItemAnnouncementsBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_announcements is invalid. Received: " + tag);
      }
    }
    // Null tells the caller that this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout has a merge root, so there is never more than one root view.
    return null;
  }

  /**
   * Reverse lookup used when only the root's tag is known; it returns the R.layout id registered
   * for that tag. A null tag, or one not in the table, gives 0. For example,
   * "layout/activity_main_0" gives R.layout.activity_main, while "layout/other_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its map is built on the first call here
    // rather than when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a BR id; for example, 6 gives "viewModel". Ids outside 0 to 6 give
   * null, as SparseArray.get does for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Each call returns a fresh one-element list; the merged mapper consults the mappers listed here
   * in addition to this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The adapters library (TextViewBindingAdapter, ViewBindingAdapter, ...) has its own mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR names in a nested class so they are built only when convertBrIdToString is first
   * called. Its seven keys are exactly the BR constants 0 to 6, so a new BR field needs an entry
   * here to get a name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.homeBottomViewState, "homeBottomViewState");
      sKeys.put(BR.homeTopViewState, "homeTopViewState");
      sKeys.put(BR.homeViewState, "homeViewState");
      sKeys.put(BR.itemStateModels, "itemStateModels");
      sKeys.put(BR.tileModel, "tileModel");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Tag-to-layout map read by getLayoutId, sized for its 22 entries. Its keys must equal the tag
   * strings tested in getDataBinder, or a view that getDataBinder accepts would get no layout id
   * here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is the layout's file name wrapped in "layout/" and "_0", the same string
      // getDataBinder expects on that layout's root view.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_cities_0", R.layout.activity_cities);
      sKeys.put("layout/activity_content_0", R.layout.activity_content);
      sKeys.put("layout/activity_push_inbox_0", R.layout.activity_push_inbox);
      sKeys.put("layout/activity_share_info_actiivty_0", R.layout.activity_share_info_actiivty);
      sKeys.put("layout/item_cities_0", R.layout.item_cities);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_project_0", R.layout.fragment_project);
      sKeys.put("layout/item_info_0", R.layout.item_info);
      sKeys.put("layout/item_projects_0", R.layout.item_projects);
      sKeys.put("layout/item_push_inbox_0", R.layout.item_push_inbox);
      sKeys.put("layout/item_tile_0", R.layout.item_tile);
      sKeys.put("layout/bottom_sheet_map_style_0", R.layout.bottom_sheet_map_style);
      sKeys.put("layout/dialog_error_0", R.layout.dialog_error);
      sKeys.put("layout/dialog_marker_info_0", R.layout.dialog_marker_info);
      sKeys.put("layout/fragment_announcements_0", R.layout.fragment_announcements);
      sKeys.put("layout/fragment_avalanche_0", R.layout.fragment_avalanche);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_share_info_0", R.layout.fragment_share_info);
      sKeys.put("layout/fragment_tile_0", R.layout.fragment_tile);
      sKeys.put("layout/item_announcements_0", R.layout.item_announcements);
    }
  }
}
