/*
 * Maps a layout resource id to the concrete binding class for that layout. The data binding
 * runtime calls it when a listed layout is inflated or bound. Each case builds a new Impl from the
 * caller's component and root view, and that Impl's constructor then finds its own child views.
 * The switch covers eighteen data-binding layouts. Any other id returns null, including
 * activity_main, whose binding is a plain ViewBinding and never passes through here.
 */
package androidx.databinding;

import android.view.View;

import com.valtevio.fallsinloveeveryday.R;
import com.valtevio.fallsinloveeveryday.databinding.DialogAddEventBindingImpl;
import com.valtevio.fallsinloveeveryday.databinding.DialogYearMonthnewBindingImpl;
import com.valtevio.fallsinloveeveryday.databinding.FragmentCommemorationBindingImpl;
import com.valtevio.fallsinloveeveryday.databinding.FragmentCreateItemBindingImpl;
import com.valtevio.fallsinloveeveryday.databinding.FragmentFirstPageBindingImpl;
import com.valtevio.fallsinloveeveryday.databinding.FragmentHomePageBindingImpl;
import com.valtevio.fallsinloveeveryday.databinding.FragmentKeepADiaryBindingImpl;
import com.valtevio.fallsinloveeveryday.databinding.FragmentLoveLogBindingImpl;
import com.valtevio.fallsinloveeveryday.databinding.FragmentMineBindingImpl;
import com.valtevio.fallsinloveeveryday.databinding.ItemCreateBgBindingImpl;
import com.valtevio.fallsinloveeveryday.databinding.ItemSuciBindingImpl;
import com.valtevio.fallsinloveeveryday.databinding.FragmentSecondPageBindingImpl;
import com.valtevio.fallsinloveeveryday.databinding.FragmentThirdPageBindingImpl;
import com.valtevio.fallsinloveeveryday.databinding.ItemEventBindingImpl;
import com.valtevio.fallsinloveeveryday.databinding.DialogDetailDeleteBindingImpl;
import com.valtevio.fallsinloveeveryday.databinding.DialogDetailEditBindingImpl;
import com.valtevio.fallsinloveeveryday.databinding.FragmentDetailPageBindingImpl;
import com.valtevio.fallsinloveeveryday.databinding.ItemDetailBanner1BindingImpl;

/**
 * The app's layout-to-binding table that DataBindingUtil looks up, one case per data-binding layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The layout id picks the Impl. The component is passed through unchanged, so any custom binding
   * adapters it supplies reach the new binding. Every call builds a fresh object; nothing is
   * cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Each layout id appears once, so the order of the cases does not matter. A new data-binding
    // layout needs its own case here; otherwise inflating it through its binding class comes back
    // null.
    switch (layoutId) {
      case R.layout.dialog_year_monthnew:
        return new DialogYearMonthnewBindingImpl(component, view);
      case R.layout.fragment_home_page:
        return new FragmentHomePageBindingImpl(component, view);
      case R.layout.fragment_keep_a_diary:
        return new FragmentKeepADiaryBindingImpl(component, view);
      case R.layout.fragment_love_log:
        return new FragmentLoveLogBindingImpl(component, view);
      case R.layout.fragment_mine:
        return new FragmentMineBindingImpl(component, view);
      case R.layout.fragment_commemoration:
        return new FragmentCommemorationBindingImpl(component, view);
      case R.layout.fragment_create_item:
        return new FragmentCreateItemBindingImpl(component, view);
      case R.layout.item_create_bg:
        return new ItemCreateBgBindingImpl(component, view);
      case R.layout.item_suci:
        return new ItemSuciBindingImpl(component, view);
      case R.layout.dialog_add_event:
        return new DialogAddEventBindingImpl(component, view);
      case R.layout.fragment_first_page:
        return new FragmentFirstPageBindingImpl(component, view);
      case R.layout.fragment_second_page:
        return new FragmentSecondPageBindingImpl(component, view);
      case R.layout.fragment_third_page:
        return new FragmentThirdPageBindingImpl(component, view);
      case R.layout.item_event:
        return new ItemEventBindingImpl(component, view);
      case R.layout.fragment_detail_page:
        return new FragmentDetailPageBindingImpl(component, view);
      case R.layout.item_detail_banner1:
        return new ItemDetailBanner1BindingImpl(component, view);
      case R.layout.dialog_detail_edit:
        return new DialogDetailEditBindingImpl(component, view);
      case R.layout.dialog_detail_delete:
        return new DialogDetailDeleteBindingImpl(component, view);
    }
    // Reached for any id not listed, including 0 and layouts that use view binding only.
    return null;
  }
}
