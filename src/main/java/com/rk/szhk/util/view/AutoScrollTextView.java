/*
 * setList loads the lines and returns to the first one. startScroll posts the next runnable on a
 * main-thread handler. Each run advances the index, shows that line and posts itself again, so the
 * lines loop. The loop ends when stopScroll or detaching removes the pending post. Because every
 * step runs on the main looper, index and list are only touched from the UI thread.
 */
package com.rk.szhk.util.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one line of a list at a time and moves to the next one every {@link #INTERVAL} ms while
 * scrolling; a tap reports the index of the line shown.
 */
public class AutoScrollTextView extends TextView {
    public static final long INTERVAL = 3000;

    public interface ItemClickLisener {
        void onClick(int position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> list = new ArrayList<>();
    private int index;
    private ItemClickLisener lisener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Wraps around: with three lines the index goes 0, 1, 2, 0.
            index = (index + 1) % list.size();
            setText(list.get(index));
            handler.postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            // Skips the callback when no listener is set or the list is empty, where index 0 names
            // no line.
            if (lisener != null && !list.isEmpty()) {
                lisener.onClick(index);
            }
        });
    }

    /** Copies the lines and shows the first one. */
    public void setList(List<String> lines) {
        list.clear();
        if (lines != null) {
            list.addAll(lines);
        }
        // Resetting here keeps the index inside the new list, even when it is shorter than the old
        // one.
        index = 0;
        setText(list.isEmpty() ? "" : list.get(0));
    }

    public void startScroll() {
        // Removing first leaves at most one pending post, so calling startScroll twice does not
        // double the speed.
        handler.removeCallbacks(next);
        if (list.size() > 1) {
            handler.postDelayed(next, INTERVAL);
        }
    }

    public void stopScroll() {
        handler.removeCallbacks(next);
    }

    public void setClickLisener(ItemClickLisener lisener) {
        this.lisener = lisener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending post so the handler stops updating a view that has left the window.
        stopScroll();
        super.onDetachedFromWindow();
    }
}
