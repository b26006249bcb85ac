/*
 * Wraps a video cover layout tree rooted in a RelativeLayout and resolves seventeen child views by
 * resource id into final public fields, so callers reach them without repeated lookups. Both
 * inflate overloads build the tree from video_layout_cover and hand it to bind, and bind can also
 * take a tree inflated elsewhere. bind checks every id in a fixed order. It either constructs the
 * binding or throws a NullPointerException naming the first field it could not find. Each call
 * yields a new instance holding its own view references.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

/**
 * A view Binding object can inflate XML layout resources and provide access to {@link View}s
 * with an {@code android:id} within the layout.
 * <p>
 * Generated from the {@code video_layout_cover.xml} layout file.
 */
public final class VideoLayoutCoverBinding implements ViewBinding {
  /**
   * Holds exactly the view bind was given and is reachable only through getRoot; every public
   * field below points into this tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Typed as ENDownloadView, so the view with id loading must be that class or a subclass,
   * otherwise the typed findViewById assignment in bind throws ClassCastException; start and
   * ENPlayView follow the same rule.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ENPlayView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * Private, so bind is the only way to get an instance; bind has null-checked every argument
   * before calling, and the constructor stores the references as given.
   */
  private VideoLayoutCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull SeekBar progress, @NonNull ImageView smallClose,
      @NonNull ENPlayView start, @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflater has no container to generate
   * layout params from and the returned root carries none until a parent assigns them.
   */
  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so this call returns the layout's own root
    // rather than parent, which is what bind must receive; parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.video_layout_cover, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static VideoLayoutCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingView;
    // Checks go in alphabetical field order, from back to total; if both lock_screen and title are
    // absent, the message names lockScreen because its check comes first and ends the block.
    missingId: {
      missingView = "back";
      // findViewById searches rootView and its whole subtree and returns the first match, so
      // nesting depth in the layout does not matter; null means no view in the tree has this id.
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingView = "backTiny";
      ImageView backTiny = rootView.findViewById(R.id.back_tiny);
      if (backTiny == null) {
        break missingId;
      }

      missingView = "bottomProgressbar";
      ProgressBar bottomProgressbar = rootView.findViewById(R.id.bottom_progressbar);
      if (bottomProgressbar == null) {
        break missingId;
      }

      missingView = "current";
      TextView current = rootView.findViewById(R.id.current);
      if (current == null) {
        break missingId;
      }

      missingView = "fullscreen";
      ImageView fullscreen = rootView.findViewById(R.id.fullscreen);
      if (fullscreen == null) {
        break missingId;
      }

      missingView = "layoutBottom";
      LinearLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingView = "layoutTop";
      LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingView = "loading";
      ENDownloadView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      missingView = "lockScreen";
      ImageView lockScreen = rootView.findViewById(R.id.lock_screen);
      if (lockScreen == null) {
        break missingId;
      }

      missingView = "progress";
      SeekBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingView = "smallClose";
      ImageView smallClose = rootView.findViewById(R.id.small_close);
      if (smallClose == null) {
        break missingId;
      }

      missingView = "start";
      ENPlayView start = rootView.findViewById(R.id.start);
      if (start == null) {
        break missingId;
      }

      missingView = "surfaceContainer";
      FrameLayout surfaceContainer = rootView.findViewById(R.id.surface_container);
      if (surfaceContainer == null) {
        break missingId;
      }

      missingView = "thumb";
      RelativeLayout thumb = rootView.findViewById(R.id.thumb);
      if (thumb == null) {
        break missingId;
      }

      missingView = "thumbImage";
      // This id resource is itself named thumbImage rather than in snake_case, and the message
      // reports the field name in every case, not the resource name.
      ImageView thumbImage = rootView.findViewById(R.id.thumbImage);
      if (thumbImage == null) {
        break missingId;
      }

      missingView = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingView = "total";
      TextView total = rootView.findViewById(R.id.total);
      if (total == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException even after all seventeen lookups succeed.
      return new VideoLayoutCoverBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, fullscreen, layoutBottom, layoutTop, loading, lockScreen,
          progress, smallClose, start, surfaceContainer, thumb, thumbImage, title, total);
    }
    // Reached only through a break, so missingView is always set: a tree without R.id.total gives
    // "Missing required view with ID: total".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
