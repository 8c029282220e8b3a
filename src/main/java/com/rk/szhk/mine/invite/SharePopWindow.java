/*
 * Builds a share panel with four share targets and a close button, all handled by one onClick. The
 * constructor inflates a panel whose view is discarded; useInAndOutAnim inflates a fresh one,
 * wraps it in a full-screen, dimmed CustomPopWindow and shows it centred. Share clicks are
 * forwarded to the OnClickShareListener, while close dismisses the window and clears the popWindow
 * reference.
 */
package com.rk.szhk.mine.invite;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rk.szhk.R;

public class SharePopWindow implements View.OnClickListener {

    private Context mContext;
    private CustomPopWindow popWindow;
    private OnClickShareListener mClickShareListener;

    public SharePopWindow(Context context) {
        this.mContext = context;
        buildPopWindow();
    }

    public void setClickShareListener(OnClickShareListener clickShareListener) {
        mClickShareListener = clickShareListener;
    }

    /**
     * Inflates without a parent and registers this object as the click handler on all five
     * controls; each call yields a new view.
     */
    private View buildPopWindow() {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_share, null);
        ImageView img_close = view.findViewById(R.id.img_share_close);
        TextView mTvWxShare = view.findViewById(R.id.tv_wx_share);
        TextView mTvWxCircleShare = view.findViewById(R.id.tv_wx_circle_share);
        TextView mTvQqShare = view.findViewById(R.id.tv_qq_chare);
        TextView mTvQqZoneShare = view.findViewById(R.id.tv_qq_zone_share);

        mTvWxShare.setOnClickListener(this);
        mTvWxCircleShare.setOnClickListener(this);
        mTvQqZoneShare.setOnClickListener(this);
        mTvQqShare.setOnClickListener(this);
        img_close.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, every click is ignored, the close button included.
        if (mClickShareListener != null) {
            switch (v.getId()) {
                case R.id.img_share_close:
                    popWindow.dissmiss();
                    popWindow = null;
                    break;
                case R.id.tv_wx_share:
                    mClickShareListener.wxShare();
                    break;
                case R.id.tv_wx_circle_share:
                    mClickShareListener.wxCircleShare();
                    break;
                case R.id.tv_qq_chare:
                    mClickShareListener.qqShare();
                    break;
                case R.id.tv_qq_zone_share:
                    mClickShareListener.qqZoneShare();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Every call builds a new view and window and overwrites popWindow, so close dismisses only
     * the most recently shown one.
     */
    public void useInAndOutAnim() {
        View view = buildPopWindow();
        popWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                .create();
        popWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    /**
     * Callbacks for the four share buttons; close is handled inside this class and is not reported
     * here.
     */
    public interface OnClickShareListener {
        void wxShare();

        void wxCircleShare();

        void qqShare();

        void qqZoneShare();
    }
}
