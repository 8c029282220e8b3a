/*
 * Wraps a PopupWindow whose options are gathered by the nested builder and applied in create. The
 * constructor gives the window a transparent background and a dismiss listener that puts the
 * activity window's alpha back to 1; showAtLocation lowers that alpha first when dimming is on.
 * Dimming acts only when the context is an Activity, since the alpha belongs to that activity's
 * window.
 */
package com.rk.szhk.mine.invite;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built through {@link PopupWindowBuilder}; with the background dark option the
 * window behind it is dimmed while it shows.
 */
public class CustomPopWindow {

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    /**
     * Copied from the builder after construction; read both when showing and by the dismiss
     * listener.
     */
    private boolean mBackgroundDark;
    private float mBgDarkAlpha = 0.7f;

    private CustomPopWindow(Context context, View view, int width, int height) {
        mContext = context;
        mPopupWindow = new PopupWindow(view, width, height);
        // A background lets the window take touches outside its content.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs on every dismissal, including through dissmiss, so the dim ends with the popup.
        mPopupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
    }

    /**
     * Shows the window; a parent not yet attached to a window is replaced by the activity's
     * window, since a popup needs a window to sit on.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        View anchor = parent;
        // getWindowToken is null until the view is attached; the activity's decor view is used
        // then, and a non-Activity context keeps the given parent.
        if (parent.getWindowToken() == null && mContext instanceof Activity) {
            anchor = ((Activity) mContext).getWindow().getDecorView();
        }
        // Dims before showing; with the default 0.7 the window behind keeps 70% of its opacity.
        if (mBackgroundDark) {
            setWindowAlpha(mBgDarkAlpha);
        }
        mPopupWindow.showAtLocation(anchor, gravity, x, y);
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    private void setWindowAlpha(float alpha) {
        // With dimming off or a non-Activity context the window is left as it is, so the reset on
        // dismiss does nothing either.
        if (mBackgroundDark && mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }

    public static class PopupWindowBuilder {

        private final Context mContext;
        private View mView;
        /**
         * Both default to wrapping the content; size replaces the two at once.
         */
        private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        private boolean mFocusable = true;
        private boolean mOutsideTouchable = true;
        private boolean mBackgroundDark;
        private float mBgDarkAlpha = 0.7f;

        public PopupWindowBuilder(Context context) {
            mContext = context;
        }

        public PopupWindowBuilder setView(View view) {
            mView = view;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            mFocusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            mOutsideTouchable = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean backgroundDark) {
            mBackgroundDark = backgroundDark;
            return this;
        }

        /**
         * Alpha of the window behind while shown, 0 (black) to 1 (unchanged).
         */
        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            mBgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public CustomPopWindow create() {
            // The constructor takes only context, view and size; the other options are set on the
            // new object here, before it is returned and shown.
            CustomPopWindow popWindow = new CustomPopWindow(mContext, mView, mWidth, mHeight);
            popWindow.mBackgroundDark = mBackgroundDark;
            popWindow.mBgDarkAlpha = mBgDarkAlpha;
            popWindow.mPopupWindow.setFocusable(mFocusable);
            popWindow.mPopupWindow.setOutsideTouchable(mOutsideTouchable);
            return popWindow;
        }
    }
}
