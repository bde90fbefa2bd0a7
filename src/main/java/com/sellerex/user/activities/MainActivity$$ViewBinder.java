/*
 * Connects a MainActivity-type target to the views of its layout through ButterKnife. bind looks
 * up each resource id in source, casts the view to the type of the matching field and stores it on
 * target, then attaches one click handler. unbind undoes the field part by setting each of those
 * fields back to null. The class keeps no state of its own; everything lives in the target's
 * fields, so bind must run before code reads those fields, and unbind should run once the views
 * are no longer needed.
 */
package com.sellerex.user.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sellerex.user.R;

/**
 * Bounding T by MainActivity lets the field writes below compile against that class's fields, and
 * lets subclasses of MainActivity use the same binder.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView fetches the view by id from source and throws,
   * naming the quoted field in its message, when the id is absent. castView then casts the view to
   * the field's declared type and throws with the same text if the type does not match. Lookups
   * run from top to bottom, so a failure at the dropoff id leaves surcharge_txt, surcharge_layout
   * and pickupfrom assigned and every later field still unset.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Scratch variable that each lookup overwrites; only its last value, the cardViewCall view, is
    // used after the field block.
    View view;
    // The quoted text only feeds error messages, so keep it in step with the field name when
    // renaming; a failed lookup then points at the right member.
    view = finder.findRequiredView(source, R.id.surcharge_txt, "field 'surcharge_txt'");
    target.surcharge_txt = finder.castView(view, R.id.surcharge_txt, "field 'surcharge_txt'");
    view = finder.findRequiredView(source, R.id.surcharge_layout, "field 'surcharge_layout'");
    target.surcharge_layout = finder.castView(view, R.id.surcharge_layout, "field 'surcharge_layout'");
    view = finder.findRequiredView(source, R.id.pickupfrom, "field 'pickupfrom'");
    target.pickupfrom = finder.castView(view, R.id.pickupfrom, "field 'pickupfrom'");
    view = finder.findRequiredView(source, R.id.dropoff, "field 'dropoff'");
    target.dropoff = finder.castView(view, R.id.dropoff, "field 'dropoff'");
    // The id and the field name differ here (favourite_layout versus favouriteLayout). The id must
    // match the layout resource and the description must match the Java field.
    view = finder.findRequiredView(source, R.id.favourite_layout, "field 'favouriteLayout'");
    target.favouriteLayout = finder.castView(view, R.id.favourite_layout, "field 'favouriteLayout'");
    view = finder.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    target.topLayout = finder.castView(view, R.id.top_layout, "field 'topLayout'");
    view = finder.findRequiredView(source, R.id.home, "field 'home'");
    target.home = finder.castView(view, R.id.home, "field 'home'");
    view = finder.findRequiredView(source, R.id.work, "field 'work'");
    target.work = finder.castView(view, R.id.work, "field 'work'");
    view = finder.findRequiredView(source, R.id.others, "field 'others'");
    target.others = finder.castView(view, R.id.others, "field 'others'");
    view = finder.findRequiredView(source, R.id.radio, "field 'radio'");
    target.radio = finder.castView(view, R.id.radio, "field 'radio'");
    view = finder.findRequiredView(source, R.id.fav_address, "field 'favAddress'");
    target.favAddress = finder.castView(view, R.id.fav_address, "field 'favAddress'");
    view = finder.findRequiredView(source, R.id.cancel_fav, "field 'cancelFav'");
    target.cancelFav = finder.castView(view, R.id.cancel_fav, "field 'cancelFav'");
    view = finder.findRequiredView(source, R.id.save, "field 'save'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    // None of these lookups is optional. Every id in this method must be present in whatever
    // hierarchy source searches, or bind throws at that point.
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.menu_btn, "field 'menuBtn'");
    target.menuBtn = finder.castView(view, R.id.menu_btn, "field 'menuBtn'");
    view = finder.findRequiredView(source, R.id.backBtn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.backBtn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.pick_address_txt, "field 'pickAddressTxt'");
    target.pickAddressTxt = finder.castView(view, R.id.pick_address_txt, "field 'pickAddressTxt'");
    view = finder.findRequiredView(source, R.id.pick_layout, "field 'pickLayout'");
    target.pickLayout = finder.castView(view, R.id.pick_layout, "field 'pickLayout'");
    view = finder.findRequiredView(source, R.id.drop_address_txt, "field 'dropAddressTxt'");
    target.dropAddressTxt = finder.castView(view, R.id.drop_address_txt, "field 'dropAddressTxt'");
    view = finder.findRequiredView(source, R.id.drop_layout, "field 'dropLayout'");
    target.dropLayout = finder.castView(view, R.id.drop_layout, "field 'dropLayout'");
    view = finder.findRequiredView(source, R.id.dotted_line, "field 'dottedLine'");
    target.dottedLine = finder.castView(view, R.id.dotted_line, "field 'dottedLine'");
    view = finder.findRequiredView(source, R.id.pin_color, "field 'pinColor'");
    target.pinColor = finder.castView(view, R.id.pin_color, "field 'pinColor'");
    view = finder.findRequiredView(source, R.id.iv_profile_pic, "field 'ivProfilePic'");
    target.ivProfilePic = finder.castView(view, R.id.iv_profile_pic, "field 'ivProfilePic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'");
    target.tvPhoneNumber = finder.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'");
    view = finder.findRequiredView(source, R.id.profile_menu_btn, "field 'profileMenuBtn'");
    target.profileMenuBtn = finder.castView(view, R.id.profile_menu_btn, "field 'profileMenuBtn'");
    view = finder.findRequiredView(source, R.id.pick_fav_image, "field 'pickFavImage'");
    target.pickFavImage = finder.castView(view, R.id.pick_fav_image, "field 'pickFavImage'");
    view = finder.findRequiredView(source, R.id.drop_fav_image, "field 'dropFavImage'");
    target.dropFavImage = finder.castView(view, R.id.drop_fav_image, "field 'dropFavImage'");
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.address_name, "field 'addressName'");
    target.addressName = finder.castView(view, R.id.address_name, "field 'addressName'");
    view = finder.findRequiredView(source, R.id.ride_later, "field 'rideLater'");
    target.rideLater = finder.castView(view, R.id.ride_later, "field 'rideLater'");
    view = finder.findRequiredView(source, R.id.ride_now, "field 'rideNow'");
    target.rideNow = finder.castView(view, R.id.ride_now, "field 'rideNow'");
    view = finder.findRequiredView(source, R.id.loading_layout, "field 'loadingLayout'");
    target.loadingLayout = finder.castView(view, R.id.loading_layout, "field 'loadingLayout'");
    view = finder.findRequiredView(source, R.id.pulsator, "field 'pulsator'");
    target.pulsator = finder.castView(view, R.id.pulsator, "field 'pulsator'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.alpha_center, "field 'alphaCenter'");
    target.alphaCenter = finder.castView(view, R.id.alpha_center, "field 'alphaCenter'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = finder.castView(view, R.id.main_layout, "field 'main_layout'");
    // The id placeHolderBottomSheet and the field placeholderBottomSheet differ only in letter
    // case, and each spelling must match its own side exactly.
    view = finder.findRequiredView(source, R.id.placeHolderBottomSheet, "field 'placeholderBottomSheet'");
    target.placeholderBottomSheet = finder.castView(view, R.id.placeHolderBottomSheet, "field 'placeholderBottomSheet'");
    // initial_plusator here and layout_sliing_button further down are written as in the resources
    // and fields. Renaming either side alone breaks compilation of this class, so the id, the
    // field and the description must change together.
    view = finder.findRequiredView(source, R.id.initial_plusator, "field 'initialPlusator'");
    target.initialPlusator = finder.castView(view, R.id.initial_plusator, "field 'initialPlusator'");
    view = finder.findRequiredView(source, R.id.loading_ride_type_text, "field 'loadingRideTypeText'");
    target.loadingRideTypeText = finder.castView(view, R.id.loading_ride_type_text, "field 'loadingRideTypeText'");
    view = finder.findRequiredView(source, R.id.ride_now_btn, "field 'rideNowBtn'");
    target.rideNowBtn = finder.castView(view, R.id.ride_now_btn, "field 'rideNowBtn'");
    view = finder.findRequiredView(source, R.id.ride_later_clock, "field 'rideLaterClock'");
    target.rideLaterClock = finder.castView(view, R.id.ride_later_clock, "field 'rideLaterClock'");
    view = finder.findRequiredView(source, R.id.package_selector_layout, "field 'packageSelectorLayout'");
    target.packageSelectorLayout = finder.castView(view, R.id.package_selector_layout, "field 'packageSelectorLayout'");
    view = finder.findRequiredView(source, R.id.package_name_txt, "field 'packageNameTxt'");
    target.packageNameTxt = finder.castView(view, R.id.package_name_txt, "field 'packageNameTxt'");
    view = finder.findRequiredView(source, R.id.gps_btn, "field 'gpsBtn'");
    target.gpsBtn = finder.castView(view, R.id.gps_btn, "field 'gpsBtn'");
    view = finder.findRequiredView(source, R.id.position_progress, "field 'positionProgress'");
    target.positionProgress = finder.castView(view, R.id.position_progress, "field 'positionProgress'");
    view = finder.findRequiredView(source, R.id.gps_img, "field 'gpsImg'");
    target.gpsImg = finder.castView(view, R.id.gps_img, "field 'gpsImg'");
    view = finder.findRequiredView(source, R.id.initial_loading_text, "field 'initialLoadingText'");
    target.initialLoadingText = finder.castView(view, R.id.initial_loading_text, "field 'initialLoadingText'");
    view = finder.findRequiredView(source, R.id.layout_sliing_button, "field 'layout_sliing_button'");
    target.layout_sliing_button = finder.castView(view, R.id.layout_sliing_button, "field 'layout_sliing_button'");
    view = finder.findRequiredView(source, R.id.llStops, "field 'llStops'");
    target.llStops = finder.castView(view, R.id.llStops, "field 'llStops'");
    view = finder.findRequiredView(source, R.id.tvStops, "field 'tvStops'");
    target.tvStops = finder.castView(view, R.id.tvStops, "field 'tvStops'");
    view = finder.findRequiredView(source, R.id.tvProgressText, "field 'tvProgressText'");
    target.tvProgressText = finder.castView(view, R.id.tvProgressText, "field 'tvProgressText'");
    view = finder.findRequiredView(source, R.id.llServiceAvailable, "field 'llServiceAvailable'");
    target.llServiceAvailable = finder.castView(view, R.id.llServiceAvailable, "field 'llServiceAvailable'");
    view = finder.findRequiredView(source, R.id.llBottomBttons, "field 'llBottomBttons'");
    target.llBottomBttons = finder.castView(view, R.id.llBottomBttons, "field 'llBottomBttons'");
    view = finder.findRequiredView(source, R.id.outstation, "field 'outstation'");
    target.outstation = finder.castView(view, R.id.outstation, "field 'outstation'");
    view = finder.findRequiredView(source, R.id.outstation_layout, "field 'outstation_layout'");
    target.outstation_layout = finder.castView(view, R.id.outstation_layout, "field 'outstation_layout'");
    view = finder.findRequiredView(source, R.id.nav_placeholder, "field 'nav_placeholder'");
    target.nav_placeholder = finder.castView(view, R.id.nav_placeholder, "field 'nav_placeholder'");
    view = finder.findRequiredView(source, R.id.main_placeholder, "field 'main_placeholder'");
    target.main_placeholder = finder.castView(view, R.id.main_placeholder, "field 'main_placeholder'");
    view = finder.findRequiredView(source, R.id.container_parent, "field 'container_parent'");
    target.container_parent = finder.castView(view, R.id.container_parent, "field 'container_parent'");
    // viewpagertab and container are resolved like the rest. castView yields whatever widget type
    // those fields declare, so changing a field's type only requires that the layout element be of
    // a compatible class.
    view = finder.findRequiredView(source, R.id.viewpagertab, "field 'viewpagertab'");
    target.viewpagertab = finder.castView(view, R.id.viewpagertab, "field 'viewpagertab'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.car_layout, "field 'carLayout'");
    target.carLayout = finder.castView(view, R.id.car_layout, "field 'carLayout'");
    view = finder.findRequiredView(source, R.id.package_layout, "field 'packageLayout'");
    target.packageLayout = finder.castView(view, R.id.package_layout, "field 'packageLayout'");
    view = finder.findRequiredView(source, R.id.rental_packages, "field 'rentalPackages'");
    target.rentalPackages = finder.castView(view, R.id.rental_packages, "field 'rentalPackages'");
    view = finder.findRequiredView(source, R.id.transfer_packages, "field 'transferPackages'");
    target.transferPackages = finder.castView(view, R.id.transfer_packages, "field 'transferPackages'");
    // This lookup fills no field. The view is found only so a click listener can be attached, and
    // the description names the target method onCall instead of a field. A missing cardViewCall id
    // still throws, after every field above has already been assigned.
    view = finder.findRequiredView(source, R.id.cardViewCall, "method 'onCall'");
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs on the
    // main thread, so a quick double tap on cardViewCall leads to one onCall, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The clicked view is passed in but not used, since onCall takes no arguments.
      @Override public void doClick(
        View v
      ) {
        // The anonymous listener captures target, so target stays reachable from the cardViewCall
        // view for as long as this listener is attached.
        target.onCall();
      }
    });
  }

  /**
   * Clears every field that bind assigned, in the same order, so the target stops holding these
   * views. Afterwards any read of those fields yields null, so code that touches them must check
   * first or must not run. Calling this before bind, or twice, just writes null again.
   */
  @Override public void unbind(T target) {
    // Only fields are reset and no lookups happen, so this works even after the view hierarchy has
    // been torn down.
    target.surcharge_txt = null;
    target.surcharge_layout = null;
    target.pickupfrom = null;
    target.dropoff = null;
    target.favouriteLayout = null;
    target.topLayout = null;
    target.home = null;
    target.work = null;
    target.others = null;
    target.radio = null;
    target.favAddress = null;
    target.cancelFav = null;
    target.save = null;
    target.drawerLayout = null;
    target.menuBtn = null;
    target.backBtn = null;
    target.pickAddressTxt = null;
    target.pickLayout = null;
    target.dropAddressTxt = null;
    target.dropLayout = null;
    target.dottedLine = null;
    target.pinColor = null;
    target.ivProfilePic = null;
    target.tvName = null;
    target.tvPhoneNumber = null;
    target.profileMenuBtn = null;
    target.pickFavImage = null;
    target.dropFavImage = null;
    target.bottomLayout = null;
    target.addressName = null;
    target.rideLater = null;
    target.rideNow = null;
    target.loadingLayout = null;
    target.pulsator = null;
    target.cancel = null;
    target.alphaCenter = null;
    target.progressBar = null;
    target.main_layout = null;
    target.placeholderBottomSheet = null;
    target.initialPlusator = null;
    target.loadingRideTypeText = null;
    target.rideNowBtn = null;
    target.rideLaterClock = null;
    target.packageSelectorLayout = null;
    target.packageNameTxt = null;
    target.gpsBtn = null;
    target.positionProgress = null;
    target.gpsImg = null;
    target.initialLoadingText = null;
    target.layout_sliing_button = null;
    target.llStops = null;
    target.tvStops = null;
    target.tvProgressText = null;
    target.llServiceAvailable = null;
    target.llBottomBttons = null;
    target.outstation = null;
    target.outstation_layout = null;
    target.nav_placeholder = null;
    target.main_placeholder = null;
    target.container_parent = null;
    target.viewpagertab = null;
    target.container = null;
    target.carLayout = null;
    target.packageLayout = null;
    target.rentalPackages = null;
    // transferPackages is the last field that bind assigns. A new binding added to bind needs a
    // matching null here to keep the two lists in step.
    target.transferPackages = null;
  }
}
