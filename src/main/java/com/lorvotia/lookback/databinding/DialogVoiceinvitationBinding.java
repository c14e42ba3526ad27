/*
 * Binds the dialog_voiceinvitation layout, which holds an InvitationShareView and a poster
 * section. bind finds both by id. It does not store the poster as a plain view but passes it to
 * ViewVoiceroomPosterBinding.bind, so callers reach the poster's own children through a nested
 * binding held in a field.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.weights.InvitationShareView;

public final class DialogVoiceinvitationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InvitationShareView iShareView;

  /**
   * Nested binding whose root is the view found under the voiceroom_poster id.
   */
  @NonNull
  public final ViewVoiceroomPosterBinding voiceroomPoster;

  private DialogVoiceinvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull InvitationShareView iShareView,
      @NonNull ViewVoiceroomPosterBinding voiceroomPoster) {
    this.rootView = rootView;
    this.iShareView = iShareView;
    this.voiceroomPoster = voiceroomPoster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceinvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceinvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_voiceinvitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceinvitationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iShareView;
      InvitationShareView iShareView = rootView.findViewById(id);
      if (iShareView == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested bind call that follows.
      id = R.id.voiceroom_poster;
      View voiceroomPoster = rootView.findViewById(id);
      if (voiceroomPoster == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      ViewVoiceroomPosterBinding binding_voiceroomPoster = ViewVoiceroomPosterBinding.bind(voiceroomPoster);

      return new DialogVoiceinvitationBinding((RelativeLayout) rootView, iShareView,
          binding_voiceroomPoster);
    }
    // Reached only through a break, with id naming iShareView or voiceroom_poster, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
