/*
 * Gathers typed references to the buttons, labels and text fields of the preview control layout,
 * so callers can use them without calling findViewById again. inflate adds the layout's views into
 * a caller-supplied parent and then hands that same parent to bind. bind looks up each child by
 * resource ID in a fixed order and stops at the first one it cannot find. Only when all of them
 * are present does it call the private constructor, which stores each view in a final field. The
 * binding therefore reflects the view tree as it was when bind ran.
 */
package com.sylanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylanor.R;

import java.util.Objects;

public final class ViewPreviewControlBinding implements ViewBinding {
  /**
   * The view passed to bind. For bindings made by inflate, this is the caller's parent and not a
   * newly inflated view, so getRoot hands back that parent.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public view field is non-null once the object exists, because bind returns an instance
   * only after every lookup has succeeded.
   */
  @NonNull
  public final AppCompatButton captureButton;

  @NonNull
  public final TextView captureText;

  @NonNull
  public final AppCompatButton closeHardDecodeButton;

  @NonNull
  public final AppCompatButton closeSmartButton;

  @NonNull
  public final AppCompatButton closeSoundButton;

  @NonNull
  public final AppCompatButton exitFishEyeButton;

  @NonNull
  public final AppCompatButton fish180Button;

  @NonNull
  public final AppCompatButton fish360Button;

  @NonNull
  public final AppCompatButton fishCycButton;

  @NonNull
  public final AppCompatButton fishCycSplButton;

  @NonNull
  public final TextView fishEyeTitleText;

  @NonNull
  public final AppCompatButton fishOriginButton;

  @NonNull
  public final AppCompatButton fishPlaButton;

  @NonNull
  public final AppCompatButton fishPtzButton;

  @NonNull
  public final AppCompatButton fishSemButton;

  @NonNull
  public final AppCompatButton openFishEyeButton;

  @NonNull
  public final AppCompatButton openHardDecodeButton;

  @NonNull
  public final AppCompatButton openSmartButton;

  @NonNull
  public final AppCompatButton openSoundButton;

  @NonNull
  public final TextView playTitleText;

  /**
   * Editable field for a preview address. It is exposed as an EditText, so callers read it with
   * getText and get no parsing or checking from this class.
   */
  @NonNull
  public final EditText previewUrlEdit;

  @NonNull
  public final TextView previewUrlTitleText;

  @NonNull
  public final TextView recordPathText;

  @NonNull
  public final TextView settingTitleText;

  @NonNull
  public final TextView soundTitleText;

  @NonNull
  public final AppCompatButton startPreviewButton;

  @NonNull
  public final AppCompatButton startRecordButton;

  @NonNull
  public final AppCompatButton startTalkButton;

  @NonNull
  public final AppCompatButton stopPreviewButton;

  @NonNull
  public final AppCompatButton stopRecordButton;

  @NonNull
  public final AppCompatButton stopTalkButton;

  /**
   * Editable field for a talk address; it is typed and checked the same way as previewUrlEdit.
   */
  @NonNull
  public final EditText talkUrlEdit;

  @NonNull
  public final TextView talkUrlTitleText;

  @NonNull
  public final TextView trafficText;

  /**
   * Private, so bind is the only way to build an instance. Most parameters share the type
   * AppCompatButton or TextView, so swapping two arguments at the call site would still compile
   * but would wire the wrong views to the fields.
   */
  private ViewPreviewControlBinding(@NonNull View rootView, @NonNull AppCompatButton captureButton,
      @NonNull TextView captureText, @NonNull AppCompatButton closeHardDecodeButton,
      @NonNull AppCompatButton closeSmartButton, @NonNull AppCompatButton closeSoundButton,
      @NonNull AppCompatButton exitFishEyeButton, @NonNull AppCompatButton fish180Button,
      @NonNull AppCompatButton fish360Button, @NonNull AppCompatButton fishCycButton,
      @NonNull AppCompatButton fishCycSplButton, @NonNull TextView fishEyeTitleText,
      @NonNull AppCompatButton fishOriginButton, @NonNull AppCompatButton fishPlaButton,
      @NonNull AppCompatButton fishPtzButton, @NonNull AppCompatButton fishSemButton,
      @NonNull AppCompatButton openFishEyeButton, @NonNull AppCompatButton openHardDecodeButton,
      @NonNull AppCompatButton openSmartButton, @NonNull AppCompatButton openSoundButton,
      @NonNull TextView playTitleText, @NonNull EditText previewUrlEdit,
      @NonNull TextView previewUrlTitleText, @NonNull TextView recordPathText,
      @NonNull TextView settingTitleText, @NonNull TextView soundTitleText,
      @NonNull AppCompatButton startPreviewButton, @NonNull AppCompatButton startRecordButton,
      @NonNull AppCompatButton startTalkButton, @NonNull AppCompatButton stopPreviewButton,
      @NonNull AppCompatButton stopRecordButton, @NonNull AppCompatButton stopTalkButton,
      @NonNull EditText talkUrlEdit, @NonNull TextView talkUrlTitleText,
      @NonNull TextView trafficText) {
    // Plain assignments with no null checks; the guarantee that no argument is null comes entirely
    // from bind.
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.captureText = captureText;
    this.closeHardDecodeButton = closeHardDecodeButton;
    this.closeSmartButton = closeSmartButton;
    this.closeSoundButton = closeSoundButton;
    this.exitFishEyeButton = exitFishEyeButton;
    this.fish180Button = fish180Button;
    this.fish360Button = fish360Button;
    this.fishCycButton = fishCycButton;
    this.fishCycSplButton = fishCycSplButton;
    this.fishEyeTitleText = fishEyeTitleText;
    this.fishOriginButton = fishOriginButton;
    this.fishPlaButton = fishPlaButton;
    this.fishPtzButton = fishPtzButton;
    this.fishSemButton = fishSemButton;
    this.openFishEyeButton = openFishEyeButton;
    this.openHardDecodeButton = openHardDecodeButton;
    this.openSmartButton = openSmartButton;
    this.openSoundButton = openSoundButton;
    this.playTitleText = playTitleText;
    this.previewUrlEdit = previewUrlEdit;
    this.previewUrlTitleText = previewUrlTitleText;
    this.recordPathText = recordPathText;
    this.settingTitleText = settingTitleText;
    this.soundTitleText = soundTitleText;
    this.startPreviewButton = startPreviewButton;
    this.startRecordButton = startRecordButton;
    this.startTalkButton = startTalkButton;
    this.stopPreviewButton = stopPreviewButton;
    this.stopRecordButton = stopRecordButton;
    this.stopTalkButton = stopTalkButton;
    this.talkUrlEdit = talkUrlEdit;
    this.talkUrlTitleText = talkUrlTitleText;
    this.trafficText = trafficText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object on every call; nothing here re-inflates or re-binds.
    return rootView;
  }

  /**
   * Adds the layout's views to parent and binds against parent, so the returned binding's root is
   * the caller's ViewGroup.
   */
  @NonNull
  public static ViewPreviewControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation takes place.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, the two-argument inflate attaches the new views to it. Its
    // return value is ignored because the lookups below start from parent anyway.
    inflater.inflate(R.layout.view_preview_control, parent);
    // Lookups search under parent, so a view with one of these IDs that was already inside parent
    // may be found instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ViewPreviewControlBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still readable after a break. At that point it
    // holds the ID whose lookup has just failed.
    int id;
    // Each missing view breaks out of this block, which skips the return and falls through to the
    // throw. For example, if captureButton is found but captureText is not, id is R.id.captureText
    // at the break, and none of the later lookups run.
    missingId: {
      id = R.id.captureButton;
      // findChildViewById infers its return type from the variable being assigned. A view that has
      // the right ID but an incompatible class would therefore fail with a ClassCastException
      // here, not with the missing-view error below.
      AppCompatButton captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      // Assigning id before each lookup is what lets the error name the exact view that is
      // missing. If that assignment were dropped, the error would report the previous ID instead.
      id = R.id.captureText;
      TextView captureText = ViewBindings.findChildViewById(rootView, id);
      if (captureText == null) {
        break missingId;
      }

      id = R.id.closeHardDecodeButton;
      AppCompatButton closeHardDecodeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeHardDecodeButton == null) {
        break missingId;
      }

      id = R.id.closeSmartButton;
      AppCompatButton closeSmartButton = ViewBindings.findChildViewById(rootView, id);
      if (closeSmartButton == null) {
        break missingId;
      }

      id = R.id.closeSoundButton;
      AppCompatButton closeSoundButton = ViewBindings.findChildViewById(rootView, id);
      if (closeSoundButton == null) {
        break missingId;
      }

      id = R.id.exitFishEyeButton;
      AppCompatButton exitFishEyeButton = ViewBindings.findChildViewById(rootView, id);
      if (exitFishEyeButton == null) {
        break missingId;
      }

      id = R.id.fish180Button;
      AppCompatButton fish180Button = ViewBindings.findChildViewById(rootView, id);
      if (fish180Button == null) {
        break missingId;
      }

      id = R.id.fish360Button;
      AppCompatButton fish360Button = ViewBindings.findChildViewById(rootView, id);
      if (fish360Button == null) {
        break missingId;
      }

      id = R.id.fishCycButton;
      AppCompatButton fishCycButton = ViewBindings.findChildViewById(rootView, id);
      if (fishCycButton == null) {
        break missingId;
      }

      id = R.id.fishCycSplButton;
      AppCompatButton fishCycSplButton = ViewBindings.findChildViewById(rootView, id);
      if (fishCycSplButton == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several views are absent only the first one in
      // this order is reported.
      id = R.id.fishEyeTitleText;
      TextView fishEyeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fishEyeTitleText == null) {
        break missingId;
      }

      id = R.id.fishOriginButton;
      AppCompatButton fishOriginButton = ViewBindings.findChildViewById(rootView, id);
      if (fishOriginButton == null) {
        break missingId;
      }

      id = R.id.fishPlaButton;
      AppCompatButton fishPlaButton = ViewBindings.findChildViewById(rootView, id);
      if (fishPlaButton == null) {
        break missingId;
      }

      id = R.id.fishPtzButton;
      AppCompatButton fishPtzButton = ViewBindings.findChildViewById(rootView, id);
      if (fishPtzButton == null) {
        break missingId;
      }

      id = R.id.fishSemButton;
      AppCompatButton fishSemButton = ViewBindings.findChildViewById(rootView, id);
      if (fishSemButton == null) {
        break missingId;
      }

      id = R.id.openFishEyeButton;
      AppCompatButton openFishEyeButton = ViewBindings.findChildViewById(rootView, id);
      if (openFishEyeButton == null) {
        break missingId;
      }

      id = R.id.openHardDecodeButton;
      AppCompatButton openHardDecodeButton = ViewBindings.findChildViewById(rootView, id);
      if (openHardDecodeButton == null) {
        break missingId;
      }

      id = R.id.openSmartButton;
      AppCompatButton openSmartButton = ViewBindings.findChildViewById(rootView, id);
      if (openSmartButton == null) {
        break missingId;
      }

      id = R.id.openSoundButton;
      AppCompatButton openSoundButton = ViewBindings.findChildViewById(rootView, id);
      if (openSoundButton == null) {
        break missingId;
      }

      id = R.id.playTitleText;
      TextView playTitleText = ViewBindings.findChildViewById(rootView, id);
      if (playTitleText == null) {
        break missingId;
      }

      id = R.id.previewUrlEdit;
      // Looked up as an EditText. A plain TextView carrying this ID would get past the null check
      // only to fail on the cast.
      EditText previewUrlEdit = ViewBindings.findChildViewById(rootView, id);
      if (previewUrlEdit == null) {
        break missingId;
      }

      id = R.id.previewUrlTitleText;
      TextView previewUrlTitleText = ViewBindings.findChildViewById(rootView, id);
      if (previewUrlTitleText == null) {
        break missingId;
      }

      id = R.id.recordPathText;
      TextView recordPathText = ViewBindings.findChildViewById(rootView, id);
      if (recordPathText == null) {
        break missingId;
      }

      id = R.id.settingTitleText;
      TextView settingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleText == null) {
        break missingId;
      }

      id = R.id.soundTitleText;
      TextView soundTitleText = ViewBindings.findChildViewById(rootView, id);
      if (soundTitleText == null) {
        break missingId;
      }

      id = R.id.startPreviewButton;
      AppCompatButton startPreviewButton = ViewBindings.findChildViewById(rootView, id);
      if (startPreviewButton == null) {
        break missingId;
      }

      id = R.id.startRecordButton;
      AppCompatButton startRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (startRecordButton == null) {
        break missingId;
      }

      id = R.id.startTalkButton;
      AppCompatButton startTalkButton = ViewBindings.findChildViewById(rootView, id);
      if (startTalkButton == null) {
        break missingId;
      }

      id = R.id.stopPreviewButton;
      AppCompatButton stopPreviewButton = ViewBindings.findChildViewById(rootView, id);
      if (stopPreviewButton == null) {
        break missingId;
      }

      id = R.id.stopRecordButton;
      AppCompatButton stopRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (stopRecordButton == null) {
        break missingId;
      }

      id = R.id.stopTalkButton;
      AppCompatButton stopTalkButton = ViewBindings.findChildViewById(rootView, id);
      if (stopTalkButton == null) {
        break missingId;
      }

      id = R.id.talkUrlEdit;
      EditText talkUrlEdit = ViewBindings.findChildViewById(rootView, id);
      if (talkUrlEdit == null) {
        break missingId;
      }

      id = R.id.talkUrlTitleText;
      TextView talkUrlTitleText = ViewBindings.findChildViewById(rootView, id);
      if (talkUrlTitleText == null) {
        break missingId;
      }

      id = R.id.trafficText;
      TextView trafficText = ViewBindings.findChildViewById(rootView, id);
      // This is the last check. Reaching the constructor below means all 34 child views were
      // found.
      if (trafficText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly; see the note on the
      // constructor.
      return new ViewPreviewControlBinding(rootView, captureButton, captureText,
          closeHardDecodeButton, closeSmartButton, closeSoundButton, exitFishEyeButton,
          fish180Button, fish360Button, fishCycButton, fishCycSplButton, fishEyeTitleText,
          fishOriginButton, fishPlaButton, fishPtzButton, fishSemButton, openFishEyeButton,
          openHardDecodeButton, openSmartButton, openSoundButton, playTitleText, previewUrlEdit,
          previewUrlTitleText, recordPathText, settingTitleText, soundTitleText, startPreviewButton,
          startRecordButton, startTalkButton, stopPreviewButton, stopRecordButton, stopTalkButton,
          talkUrlEdit, talkUrlTitleText, trafficText);
    }
    // Turns the failing numeric ID into its full resource name, in the form package:id/entry, for
    // example one ending in id/trafficText, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partial binding. The message ends with the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
