/*
 * One click-listener class serves three buttons, chosen by kind, and target is cast to a different
 * type in each branch. Kinds 0 and 1 read a Function1 out of an ObjectRef and call it with
 * "confirm" or "reassign". Any other kind treats target as a NavSettingView and, through its
 * setting callback holder, shows the presenter's bottom view and hides the settings view.
 */
package app.delivery;

import android.view.View;

import com.alreza.dispatch.rider.RideNavigationActivity;
import com.tencent.talvitec.ui.internal.NavSettingView;
import kotlin.jvm.functions.Function1;

import app.navigation.view.NavSettingCallback;
import app.navui.NavViewPresenter;
import app.settings.NavSettingCallbackHolder;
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
    switch (kind) {
      case 0:
        {
          var holder = (Ref.ObjectRef) target;
          int anInt = RideNavigationActivity.colorPrimaryOrange;
          Object submit = holder.element;
          // The ObjectRef is filled in after the listener is created. A click before that throws
          // Kotlin's uninitialized-property exception naming "submit".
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
        NavSettingCallback callback = ((NavSettingView) target).settingCallback;
        // With no setting callback attached, the click does nothing.
        if (callback != null) {
          NavViewPresenter controller = (NavViewPresenter) ((NavSettingCallbackHolder) callback).target;
          controller.bottomView.setViewVisibility(View.VISIBLE);
          controller.settingView.setVisibility(View.GONE);
        }
    }
  }
}
