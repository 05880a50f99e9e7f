/*
 * Binds the views of the activity_wrapper_scan layout to typed final fields, so callers reach the
 * scan view, the segment radio group and the orientation controls without repeated lookups. Either
 * inflate overload creates the view tree and passes it to bind. bind looks up each child by id and
 * builds the binding only when all four are present; otherwise it throws, naming the first id that
 * was not found.
 */
package at.bravalia.anyline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.bravalia.anyline.R;

import io.anyline2.view.ScanView;

public final class ActivityWrapperScanBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; the same object is also exposed as
   * wrapperScanMainLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView changeOrientationImageview;

  @NonNull
  public final CoordinatorLayout changeOrientationLayout;

  @NonNull
  public final ScanView scanView;

  @NonNull
  public final RadioGroup segmentRadiogroup;

  @NonNull
  public final CoordinatorLayout wrapperScanMainLayout;

  private ActivityWrapperScanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView changeOrientationImageview,
      @NonNull CoordinatorLayout changeOrientationLayout, @NonNull ScanView scanView,
      @NonNull RadioGroup segmentRadiogroup, @NonNull CoordinatorLayout wrapperScanMainLayout) {
    this.rootView = rootView;
    this.changeOrientationImageview = changeOrientationImageview;
    this.changeOrientationLayout = changeOrientationLayout;
    this.scanView = scanView;
    this.segmentRadiogroup = segmentRadiogroup;
    this.wrapperScanMainLayout = wrapperScanMainLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrapperScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrapperScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the explicit addView below; when attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_wrapper_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrapperScanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so it names the missing view on failure.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below, with id still holding the id looked up last.
    missingId: {
      id = R.id.change_orientation_imageview;
      ImageView changeOrientationImageview = ViewBindings.findChildViewById(rootView, id);
      if (changeOrientationImageview == null) {
        break missingId;
      }

      id = R.id.change_orientation_layout;
      CoordinatorLayout changeOrientationLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeOrientationLayout == null) {
        break missingId;
      }

      id = R.id.scan_view;
      ScanView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.segment_radiogroup;
      RadioGroup segmentRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentRadiogroup == null) {
        break missingId;
      }

      // The root itself serves as the main layout, so rootView must be a CoordinatorLayout or
      // these casts throw ClassCastException.
      CoordinatorLayout wrapperScanMainLayout = (CoordinatorLayout) rootView;

      return new ActivityWrapperScanBinding((CoordinatorLayout) rootView,
          changeOrientationImageview, changeOrientationLayout, scanView, segmentRadiogroup,
          wrapperScanMainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
