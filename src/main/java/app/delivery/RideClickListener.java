package app.delivery;

import android.view.View;

import com.alreza.dispatch.rider.RideNavigationActivity;
import com.tencent.talvitec.ui.internal.NavSettingView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/** Shared click handler; kind selects the action performed on the target. */
public final class RideClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public RideClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // Kinds 0 and 1 submit "confirm" or "reassign" through the holder's submit function; any other
    // kind restores the navigation settings view.
    switch (kind) {
      case 0:
        {
          var holder = (Ref.ObjectRef) target;
          int anInt = RideNavigationActivity.colorPrimaryOrange;
          Object submit = holder.element;
          if (submit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("submit");
            throw null;
          }
          ((Function1) submit).invoke("confirm");
          return;
        }
      case 1:
        {
          var holder = (Ref.ObjectRef) target;
          int anInt = RideNavigationActivity.colorPrimaryOrange;
          Object submit = holder.element;
          if (submit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("submit");
            throw null;
          }
          ((Function1) submit).invoke("reassign");
          return;
        }
      default:
        m6.p_2 callback = ((NavSettingView) target).z;
        if (callback != null) {
          j6.j_2 controller = (j6.j_2) ((a0.f_2) callback).e;
          controller.H.setViewVisibility(View.VISIBLE);
          controller.F.setVisibility(View.GONE);
        }
    }
  }
}
