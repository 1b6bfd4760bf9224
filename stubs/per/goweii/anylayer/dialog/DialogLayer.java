// Stand-in for AnyLayer's dialog layer (not served): a Dialog holding the content view, placed by
// gravity, dimmed behind, dismissed by a tap outside or on the given views.
package per.goweii.anylayer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class DialogLayer {
    private final Dialog dialog;
    private View content;
    private int gravity = Gravity.CENTER;
    private boolean dim;
    private int[] dismissIds = new int[0];

    public DialogLayer(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
    }

    public DialogLayer contentView(View view) {
        content = view;
        return this;
    }

    public DialogLayer backgroundDimDefault() {
        dim = true;
        return this;
    }

    public DialogLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * Only returns this here, while AnyLayer's dialog layer lets the user swipe it away in the
     * given direction.
     */
    public DialogLayer swipeDismiss(int direction) {
        return this;
    }

    public DialogLayer onClickToDismiss(int... ids) {
        dismissIds = ids;
        return this;
    }

    public void show() {
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(gravity);
            if (dim) window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        for (int id : dismissIds) {
            View v = content.findViewById(id);
            if (v != null) v.setOnClickListener(x -> dismiss());
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShown() {
        return dialog.isShowing();
    }
}
