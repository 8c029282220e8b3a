/*
 * Connects the forgot-password layout to its activity. bind finds the code button, the reset
 * button and the captcha image by id, and sends each click to the target's onClink, which tells
 * them apart by view id. unbind releases nothing.
 */
package com.rk.szhk.intro.forgetpwd;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rk.szhk.R;

public class ForgetPwdActivity$$ViewBinder<T extends com.rk.szhk.intro.forgetpwd.ForgetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming onClink, if the id is missing from the layout, so all three
    // ids must exist; the debouncing listener drops rapid repeat clicks.
    view = finder.findRequiredView(source, R.id.btn_forget_code, "method 'onClink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClink(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_find_pwd, "method 'onClink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClink(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_verification_code, "method 'onClink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClink(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
